/*
 * Empty abstract ViewModel base type that adds no state or behaviour.
 */
package com.welvetor.obbeza.views.map

import androidx.lifecycle.ViewModel

abstract class MapViewModel : ViewModel()
