package ru.melritra.pandoranav.data.manager.bleCommunication.firmware;

import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;

/**
 * Hands out a firmware image as a series of BLE commands, one per call.
 */
public interface IFirmware {

    void continueSending();

    BaseCommand getCheckMessage();

    BaseCommand getInitMessage();

    /**
     *
     * @return Возвращает размер массива сообщений.
     */
    int getSize();

    /**
     *
     * @return Возвращает номер текущего сообщения.
     */
    int getCurrentMessageNumber();

    boolean isFirmwareSending();

    /**
     * True once the last command has been handed out.
     */
    boolean isFirmwareFinish();

    /**
     * Повторяет отправку, отступив на одно сообщение назад.
     */
    void repeatSendMessageArray();

    BaseCommand sendMessage();

    BaseCommand startSending();

    void stopSend();

}
