package com.valmelin.erplite;

/** Named only as the type of module-reference fields. */
public class httputils2service {
}
