package com.valmelin.erplite;

public class modlunar {
}
