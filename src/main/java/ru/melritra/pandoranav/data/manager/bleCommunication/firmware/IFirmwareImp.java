/*
 * Splits a firmware image into length-prefixed frames, puts the pin bytes in front of each frame's
 * data and hands the frames out one at a time as SendFirmware commands. The constructor parses the
 * whole image once. sendMessage then walks messageList, using sendMessageCount as the index of the
 * next frame, and sets isFirmwareFinish when it returns the last one. getInitMessage and stopSend
 * rewind to the start, and repeatSendMessageArray steps back one frame. continueSending only
 * raises the isFirmwareSending flag, which each returned frame clears.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.firmware;

import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SendFirmware;
import ru.melritra.pandoranav.model.FirmwareFile;
import ru.melritra.pandoranav.util.ArrayUtils;

public class IFirmwareImp implements IFirmware {

    /**
     * Bytes placed before the data of every built frame.
     */
    private byte[] pin;
    /**
     * Number of header bytes that hold each frame's data length.
     */
    private static final int SIZE_FRAME_LENGTH = 2;
    private boolean isFirmwareFinish;
    private boolean isFirmwareSending;
    private List<BaseCommand> messageList;
    /**
     * Index of the next frame sendMessage will return, which equals the number of frames handed
     * out since the last rewind.
     */
    private int sendMessageCount;
    private final String TAG = IFirmwareImp.class.getSimpleName();

    public IFirmwareImp(FirmwareFile file, byte[] pin) {
        setFirmwareFile(file, pin);
    }

    /**
     * Reads the image as consecutive records of a 2-byte little-endian length followed by that
     * many data bytes. It returns null if parsing throws, or if the declared lengths do not end
     * exactly at the array's end. An empty array gives an empty list.
     */
    private List<BaseCommand> getSendBluetoothMessageArrayList(byte[] firmwareData) {
        try {
            List<BaseCommand> sendBluetoothPackageList = new ArrayList<>();
            int byteBufferCapacity = 4;
            ByteBuffer packageByteBuffer = ByteBuffer.allocateDirect(byteBufferCapacity);
            int sizeFrame = 0;
            int i = 0;
            // Each frame: 2-byte little-endian length followed by the frame data
            for (; i < firmwareData.length; ) {
                packageByteBuffer.clear();
                // The two length bytes are padded with two zero bytes and read as a little-endian
                // int, which gives an unsigned 16-bit length. For example, bytes 0x10 0x01 give
                // 0x0110 = 272, and the result is never negative.
                packageByteBuffer.order(ByteOrder.LITTLE_ENDIAN).put(firmwareData, i, SIZE_FRAME_LENGTH).put(new byte[]{0, 0}).flip();
                sizeFrame = packageByteBuffer.getInt();
                i++;
                i++;
                // If sizeFrame reaches past the end, copyOfRange pads with zeros and i moves
                // beyond the array length, so the check below returns null.
                byte[] bytesInPackage = Arrays.copyOfRange(firmwareData, i, i + sizeFrame);
                bytesInPackage = ArrayUtils.concatenateTwoByteArrays(pin, bytesInPackage);
                sendBluetoothPackageList.add(new SendFirmware(bytesInPackage));
                i += sizeFrame;
            }
            if (i == firmwareData.length) {
                return sendBluetoothPackageList;
            } else return null;
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            return null;
        }
    }

    private void setFirmwareFile(FirmwareFile firmwareFile, byte[] pin) {
        this.pin = pin;
        // messageList stays null for a malformed image, and getSize and sendMessage treat that as
        // zero frames.
        messageList = getSendBluetoothMessageArrayList(firmwareFile.getData());
        sendMessageCount = 0;
        isFirmwareFinish = false;
        isFirmwareSending = true;
    }

    @Override
    public void continueSending() {
        isFirmwareSending = true;
    }

    @Override
    public BaseCommand getCheckMessage() {
        return null;
    }

    @Override
    public int getCurrentMessageNumber() {
        return sendMessageCount;
    }

    /**
     * Rewinds to the first frame and returns it, which leaves the index at 1.
     */
    @Override
    public BaseCommand getInitMessage() {
        sendMessageCount = 0;
        return sendMessage();
    }

    public List<BaseCommand> getMessageList() {
        return messageList;
    }

    @Override
    public int getSize() {
        return messageList == null ? 0 : messageList.size();
    }

    @Override
    public boolean isFirmwareFinish() {
        return isFirmwareFinish;
    }

    @Override
    public boolean isFirmwareSending() {
        return isFirmwareSending;
    }

    /**
     * Example: after frame 4 is returned the index is 5, and this call sets it back to 4, so the
     * next sendMessage returns frame 4 again. Clearing isFirmwareFinish is what lets the last
     * frame be resent.
     */
    @Override
    public void repeatSendMessageArray() {
        isFirmwareSending = true;
        if (sendMessageCount > 0) {
            sendMessageCount--;
            isFirmwareFinish = false;
        } else sendMessageCount = 0;
    }

    @Override
    public BaseCommand sendMessage() {
        // Once the finish flag is set, no frame is returned, so the call after the last frame
        // falls into the else branch.
        if (messageList != null && !isFirmwareFinish && sendMessageCount < messageList.size()) {
            // With 3 frames, the call that returns index 2 sets the finish flag.
            isFirmwareFinish = sendMessageCount == messageList.size() - 1;
            String currentPackageInfo = "current package - " + sendMessageCount + " All - " + (messageList.size() - 1);
            // Cleared on each returned frame; continueSending or repeatSendMessageArray raises it
            // again.
            isFirmwareSending = false;
            BaseCommand sendFirmwarePackage = messageList.get(sendMessageCount++);
            String nextPackageInfo = "Next BlePackage Number " + sendMessageCount + " size - " + sendFirmwarePackage.getAllBytes().length;
            return sendFirmwarePackage;
        } else {
            // The index rewinds to 0, but isFirmwareFinish stays set, so every later call keeps
            // returning null. After this, only stopSend clears the flag, because
            // repeatSendMessageArray clears it only when the index is above 0.
            sendMessageCount = 0;
            isFirmwareSending = false;
            return null;
        }
    }

    @Override
    public BaseCommand startSending() {
        return sendMessage();
    }

    @Override
    public void stopSend() {
        // Unlike the exhausted path in sendMessage, this also clears the finish flag, so
        // startSending afterwards begins again at frame 0 of the same parsed list.
        isFirmwareSending = false;
        sendMessageCount = 0;
        isFirmwareFinish = false;
    }
}
