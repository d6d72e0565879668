/*
 * Lombok @Data generates accessors, equals, hashCode and toString for the enable flag and the
 * integer value.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.responses;

import java.io.Serializable;

import lombok.Data;

/**
 * Модель, описывающая состояние подогревателя.
 */
@Data
public class PreheaterStateFlags implements Serializable {
    private boolean enable;
    private int value;
}
