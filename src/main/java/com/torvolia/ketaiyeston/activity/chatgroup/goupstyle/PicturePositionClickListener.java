/*
 * Handles taps on the picture grid of the publish page, and only a tap on the "-1" add cell starts
 * a pick. It asks for storage and camera permission through PermissionUtils, reusing one
 * PermissionDialogState across taps. Once permission is granted, it opens the picture selector on
 * the owning activity with a limit worked out from the activity's shared data list.
 */
package com.torvolia.ketaiyeston.activity.chatgroup.goupstyle;

import android.Manifest;

import com.torvolia.ketaiyeston.util.PermissionUtils;
import com.torvolia.ketaiyeston.util.PictureSelectorUtils;
import com.torvolia.ketaiyeston.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaiyeston.util.listener.OnPositionClick;

class PicturePositionClickListener implements OnPositionClick {
    /**
     * Owning page. Its data list is the same instance the grid adapter shows, so the limit below
     * is computed from the cells currently on screen.
     */
    final PublishStyleActivity activity;
    private PermissionDialogState permissionDialogState;

    PicturePositionClickListener(PublishStyleActivity publishStyleActivity) {
        this.activity = publishStyleActivity;
    }

    @Override
    public void click(int position) {
        // Cells that hold an uploaded path ignore taps; only the add cell reacts.
        if ("-1".equals(activity.data.get(position))) {
            // The placeholder stays until an upload replaces it (uploadPic), so a cancelled pick,
            // a refused permission or a failed upload keeps the add cell.

            if (permissionDialogState == null){
                // Created once and kept, so every later tap passes the same dialog state to
                // PermissionUtils.
                permissionDialogState = new PermissionDialogState();
            }
            PermissionUtils.requestPermission(activity.binding.rvPicS, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                    }, "添加图片", permissionDialogState
                    , () -> {
                        try {
                            // The pick limit keeps the total at 5. ["-1"] gives 6 - 1 = 5, and
                            // ["a","b","-1"] gives 6 - 3 = 3.
                            PictureSelectorUtils.getInstance().selectPic(activity.mActivity,activity.data.get(activity.data.size() - 1)
                                    .equals("-1") ?
                                    6 - activity.data.size() :
                                    5 - activity.data.size());
                        } catch (Exception e) {
                            // If the selector fails to open, the error is only printed and the
                            // grid is left as it was.
                            e.printStackTrace();
                        }
                    });

        }
    }
}
