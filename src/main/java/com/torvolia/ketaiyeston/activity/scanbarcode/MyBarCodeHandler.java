/*
 * Routes messages from a scanner connection onto the handler's thread. When what is 1, it logs
 * connection-state changes: arg1 3 is connected and 2 is connecting. When what is 2, obj carries a
 * byte buffer whose valid length is arg1. That buffer is logged decoded as GBK and UTF-8, and
 * unless setStop(true) was called, it is decoded again and forwarded to the view's
 * sendBarCodeToHandler.
 */
package com.torvolia.ketaiyeston.activity.scanbarcode;

import android.os.Handler;
import android.os.Message;

import com.torvolia.ketaiyeston.util.LogUtil;

import java.io.UnsupportedEncodingException;

public class MyBarCodeHandler extends Handler {
    /**
     * When true, reads are still logged but no barcode reaches the view.
     */
    private boolean isStop = false;
    private ScanBarCodeByScannerView mView;

    public MyBarCodeHandler(ScanBarCodeByScannerView mView) {
        this.mView = mView;
    }

    public void setStop(boolean state){
        isStop = state;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case 1: //连接状态变化
                switch (msg.arg1) {
                    case 3: //已连接
                        LogUtil.error("STATE_CONNECTED","连接成功");
                        break;
                    case 2:  //正在连接
                        LogUtil.error("STATE_CONNECTING","正在连接");
                        break;
                }
                break;
            case 2://接收读写的值
                byte readBuf[] = (byte[]) msg.obj;

                try {
                    LogUtil.info("MESSAGE_READ",readBuf+"---"
                            +new String(readBuf,0,msg.arg1,"GBK")+"---"
                            +new String(readBuf,0,msg.arg1,"UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (!isStop) {
                    // Only the first arg1 bytes are decoded, using the platform default charset.
                    String barCodeStr = new String(readBuf,0,msg.arg1);
                    mView.sendBarCodeToHandler(barCodeStr);
                }

                break;
            default:
                break;
        }
    }
}
