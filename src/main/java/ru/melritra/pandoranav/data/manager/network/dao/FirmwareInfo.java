package ru.melritra.pandoranav.data.manager.network.dao;

import lombok.Getter;

/**
 * The firmware server's answer to GET api/firmware?name=<model>, read by Gson, so the JSON keys
 * are the field names: "version" and "url". The version becomes the name of the saved file and
 * the url is where the image is downloaded from.
 */
@Getter
public class FirmwareInfo {
    private String version;
    private String url;
}
