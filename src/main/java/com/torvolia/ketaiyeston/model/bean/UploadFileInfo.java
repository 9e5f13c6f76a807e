/*
 * Serializable holder for the four parts of a file location: protocol, host name, port and path,
 * all as text, each read and written unchanged.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class UploadFileInfo implements Serializable {
    private String protocol;
    private String hostName;
    /**
     * The port is text. Joining the parts into an address requires parsing it, and nothing here
     * checks that it is numeric or non-null.
     */
    private String hostPort;
    private String filePath;

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getHostPort() {
        return hostPort;
    }

    public void setHostPort(String hostPort) {
        this.hostPort = hostPort;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
