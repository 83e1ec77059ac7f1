package app.ui.gesture
