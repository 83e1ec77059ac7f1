package fr.jalterix.wslibrary.core.data.crc;

public class CrcTokenResponse {
}
