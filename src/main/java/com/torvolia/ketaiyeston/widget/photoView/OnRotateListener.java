/*
 * Package-private callback taking one float factor and the gesture's focus point coordinates.
 */
package com.torvolia.ketaiyeston.widget.photoView;

interface OnRotateListener {

    void onRotate(float scaleFactor, float focusX, float focusY);
}
