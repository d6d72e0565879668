/*
 * Unchecked exception for unsupported types; instances come only from the static create factory,
 * as the constructor is private.
 */
package ru.melritra.pandoranav.view.adapter.exception;

public class TypeNotSupportedException extends RuntimeException {

    private TypeNotSupportedException(String cause) {
        super(cause);
    }

    public static TypeNotSupportedException create(String cause) {
        return new TypeNotSupportedException(cause);
    }
}
