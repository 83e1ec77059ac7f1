package app.io.copy
