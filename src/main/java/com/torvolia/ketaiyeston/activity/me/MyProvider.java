/*
 * Subclasses the AndroidX FileProvider with no changes, so it behaves exactly like it.
 */
package com.torvolia.ketaiyeston.activity.me;

import androidx.core.content.FileProvider;

public class MyProvider extends FileProvider {
}
