// Stand-in for the TakePhoto library (com.jph.takephoto): marks a screen that starts TakePhoto's
// picks. The stand-in asks for no permission of its own, so there is nothing to call on it.
package com.jph.takephoto.permission;

public interface InvokeListener {
}
