package com.valmelin.erplite;

public class moddb {
}
