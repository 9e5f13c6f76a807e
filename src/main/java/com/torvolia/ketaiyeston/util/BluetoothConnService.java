/*
 * Holds at most one serial-port link and reads it on its own thread. connect first runs stop to
 * close any earlier socket, posts the connecting state, then starts a thread that opens the
 * socket, posts connected and forwards each chunk it reads until the stream ends or fails. mState
 * and mSocket are shared between the caller's thread and the reader thread, so both are read and
 * written under this object's monitor. stop closes the socket and sets the state field directly,
 * so it posts no state message itself.
 */
package com.torvolia.ketaiyeston.util;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

/**
 * Serial (SPP) link to a Bluetooth barcode scanner. Posts what=1 with arg1 = state on each state
 * change and what=2 with the bytes read (arg1 = count) to the handler.
 */
public class BluetoothConnService {
    public static final int STATE_NONE = 0;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private Handler mHandler;
    private int mState = STATE_NONE;
    private BluetoothSocket mSocket;
    private Thread mThread;

    public BluetoothConnService(Context context, Handler handler) {
        this.mHandler = handler;
    }

    public void setmHandlr(Handler handler) {
        this.mHandler = handler;
    }

    public synchronized int getState() {
        return mState;
    }

    private synchronized void setState(int state) {
        mState = state;
        if (mHandler != null) {
            mHandler.obtainMessage(1, state, -1).sendToTarget();
        }
    }

    public synchronized void connect(final BluetoothDevice device) {
        stop();
        setState(STATE_CONNECTING);
        // The blocking connect and reads run on this thread, so connect returns at once and holds
        // the monitor only while starting it.
        mThread = new Thread(() -> run(device));
        mThread.start();
    }

    private void run(BluetoothDevice device) {
        try {
            BluetoothSocket socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            // The socket is published under the monitor before the blocking connect, so stop can
            // close it and cut a pending connect short.
            synchronized (this) {
                mSocket = socket;
            }
            socket.connect();
            setState(STATE_CONNECTED);
            InputStream in = socket.getInputStream();
            byte[] buffer = new byte[1024];
            int n;
            // End of stream or an IOException from a closed socket ends the loop. Each chunk is
            // copied because the buffer is reused by the next read, so a 12-byte scan posts a
            // fresh 12-byte array with arg1 = 12.
            while ((n = in.read(buffer)) > 0) {
                byte[] copy = new byte[n];
                System.arraycopy(buffer, 0, copy, 0, n);
                if (mHandler != null) {
                    mHandler.obtainMessage(2, n, -1, copy).sendToTarget();
                }
            }
        } catch (IOException | RuntimeException e) {
            LogUtil.error("BluetoothConnService", "" + e.getMessage());
        }
        // Posts the none state only while mSocket is still set; after stop has cleared it, no
        // message is sent.
        synchronized (this) {
            if (mSocket != null) {
                setState(STATE_NONE);
            }
        }
    }

    /**
     * Closes and clears the socket if there is one; a close error is swallowed so the state is
     * reset anyway.
     */
    public synchronized void stop() {
        if (mSocket != null) {
            try {
                mSocket.close();
            } catch (IOException ignored) {
            }
            mSocket = null;
        }
        mState = STATE_NONE;
    }
}
