// Stand-in for the Hyphenate chat SDK: a file or video message's file. Nothing is uploaded.
package com.hyphenate.chat;

import java.io.File;

public class EMNormalFileMessageBody extends EMMessageBody {
    private final File file;

    public EMNormalFileMessageBody(File file) {
        this.file = file;
    }

    public String getLocalUrl() {
        return file.getAbsolutePath();
    }

    public String getFileName() {
        return file.getName();
    }
}
