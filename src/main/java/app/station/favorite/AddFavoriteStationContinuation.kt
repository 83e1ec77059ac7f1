package app.station.favorite
