package com.valmelin.erplite;

/** The printer module: the text encoding of the printer's language, set with the language (modcomm._setlocaleformats). */
public class modprint {
    public static String _gblstr프린터_언어인코딩_prg = "";
}
