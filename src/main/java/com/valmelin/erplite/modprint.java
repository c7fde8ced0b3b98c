package com.valmelin.erplite;

public class modprint {
}
