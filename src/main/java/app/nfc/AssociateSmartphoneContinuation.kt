package app.nfc
