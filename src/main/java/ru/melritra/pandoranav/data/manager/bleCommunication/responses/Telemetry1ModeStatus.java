package ru.melritra.pandoranav.data.manager.bleCommunication.responses;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok builds equals, hashCode and toString over every field, the raw value included, so two
 * instances are equal only when all of them match.
 */
@Data
public class Telemetry1ModeStatus implements Serializable {
    /**
     * The raw int is stored apart from the flags, and the plain setters never keep the two in
     * step, so changing one leaves the other as it was.
     */
    private int value;

    private boolean smsNotificationsPermission; // SMS информирование
    private boolean smsCommandsControlPermission; // СМС управление
    private boolean gpsEnablingPermission; // Включение GPS
    private boolean specifiedPhone1UsingPermission;
    private boolean specifiedPhone2UsingPermission;
    private boolean specifiedPhone3UsingPermission;
    private boolean specifiedPhone4UsingPermission;
    private boolean specifiedPhone5UsingPermission;
    private boolean numberSearchThroughPermission; // сквозной поиск номера
    private boolean indicationPermission; // Индикация
    private boolean automaticTimeZone; // Авто часовой пояс
    private boolean increasedPositioningAccuracy; // Повышенная точность позиционирования
    private boolean trackingMode; // Режим работы трекинг
    private boolean specifiedPhone1UsingSmsBalance;
    private boolean specifiedPhone2UsingSmsBalance;
    private boolean specifiedPhone3UsingSmsBalance;
    private boolean specifiedPhone4UsingSmsBalance;
    private boolean specifiedPhone5UsingSmsBalance;
    private boolean enableAcceler;
    private boolean enableTokenUse; // Использовать брелоки
    private boolean enableMobileUseLikeToken; // Управление с мобильного телефона
    private boolean enableBlockEngineWithMove; // Блокировка двигателя при движении
    private boolean serviceMode; // сервисный режим
    private boolean rhmInputType;
    private boolean rhmInputPolarity;
    private boolean relayBlockWithSleepMode; // Блокировка реле в режиме сна
    private boolean shockSensorAlarm; // Тревога от датчика удара
    /**
     * Lombok names these accessors isAGps and setAGps.
     */
    private boolean aGps; // Использовать A-GPS
    private boolean useLinAsInput; // Использовать выход LIN как вход
    private boolean trackingAccessWithoutExternalPowerSupply; // Доступ к режиму трекинг без внешнего источника питания включен
    private boolean alarmWhenRelayIsLost;
    private boolean ignitionControlPreheater; // Контроль зажигания подогревателем
}
