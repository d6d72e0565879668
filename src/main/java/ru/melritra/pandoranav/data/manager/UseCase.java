/*
 * Class with no members; it carries no state or behaviour here.
 */
package ru.melritra.pandoranav.data.manager;

public class UseCase {
}
