package com.valmelin.erplite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

/**
 * The folder that the app shares files from, and the content URI of a file in it, through the
 * FileProvider the manifest declares (authority package name + ".provider", res/xml/provider_paths).
 */
public class clsfileprovider {
    private BA ba;
    public String providerPath = "";

    public String _initialize(BA _ba) throws Exception {
        ba = _ba;
        providerPath = File.Combine(File.getDirInternal(), "shared");
        File.MakeDir(File.getDirInternal(), "shared");
        return "";
    }

    public Object getUri(String fileName) throws Exception {
        return modcomm._getfileuri(ba, providerPath, fileName);
    }
}
