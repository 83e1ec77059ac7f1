package com.welvetor.obbeza

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.welvetor.obbeza.core.connectivity.service.ConnectivityService
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.presentation.AppEntry
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Main entry point of the application.
 *
 * Shows the splash screen, hosts the Compose UI and keeps network connectivity
 * monitoring running while the activity exists.
 *
 * @see ConnectivityService for network connectivity monitoring
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    
    /**
     * Hilt assigns this during super.onCreate(), so it must not be read before that call.
     */
    @Inject
    lateinit var connectivityService: ConnectivityService
    
    override fun onCreate(savedInstanceState: Bundle?) {
        // Install splash screen before calling super.onCreate()
        installSplashScreen()
        super.onCreate(savedInstanceState)
        
        // Start monitoring network connectivity
        connectivityService.startMonitoring()
        
        setContent {
            AppTheme {
                AppEntry()
            }
        }
    }
    
    /**
     * Stops the monitoring started in onCreate, before the activity is torn down by
     * super.onDestroy().
     */
    override fun onDestroy() {
        // Stop monitoring network connectivity
        connectivityService.stopMonitoring()
        super.onDestroy()
    }
}
