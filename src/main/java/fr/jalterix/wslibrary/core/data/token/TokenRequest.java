package fr.jalterix.wslibrary.core.data.token;

public class TokenRequest {
}
