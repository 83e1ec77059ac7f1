/*
 * Shows the user's ongoing trip: it takes the first trip from the DataManager, shows it through
 * CurrentTripViewModel, and refreshes the elapsed-time text once a second with a Timer. The view
 * model reaches back into the activity through CurrentTripNavigator to resolve string resources
 * and to forward button clicks. A tap on the call button dials the number printed on the button,
 * asking for the CALL_PHONE permission first when it is missing. The phoneNumber field carries the
 * number across that permission round trip. onDestroy stops the timer.
 */
package com.welvetor.obbeza.views.currentTrip;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.DataManager;
import com.welvetor.obbeza.databinding.ActivityCurrentTripBinding;
import com.welvetor.obbeza.views.connect.LoginManager;

import fr.jalterix.corelibrary.data.trip.Trip;
import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.wslibrary.core.webService.ApiListener;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class CurrentTripActivity extends AppCompatActivity implements CurrentTripNavigator, ApiListener.OnGetTokenInvalidateExceptionListener {
    private CurrentTripViewModel viewModel;
    /**
     * Filled on each call-button click and read again in onRequestPermissionsResult, which
     * rebuilds the dial intent after the user answers the permission prompt.
     */
    private String phoneNumber = "";
    /**
     * Set only once a trip is shown; onDestroy cancels it when it is non-null.
     */
    private Timer durationTimer;

    /**
     * Each tick asks the view model to recompute the duration from the trip start and the current
     * clock, so the shown value does not drift if ticks arrive late.
     */
    private void startDurationTimer(int durationOffset) {
        Timer timer = new Timer();
        durationTimer = timer;
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // TimerTask.run executes on the Timer's own background thread, so the update is
                // posted to the main thread where the bound views are redrawn.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.refreshFormattedDuration();
                    }
                });
            }
        };
        // A delay of 0 and a period of 1000 ms give one refresh right away and then one per second
        // until the timer is cancelled.
        timer.schedule(task, 0, 1000);
    }

    /**
     * Only the first trip in the list is shown. A null or empty list leaves the bound fields unset
     * and starts no timer, so durationTimer stays null.
     */
    private void applyCurrentTrips(ArrayList<Trip> currentTrips) {
        if (currentTrips!= null && currentTrips.size() > 0) {
            viewModel.setCurrentTripInfos(currentTrips.get(0));
            startDurationTimer(currentTrips.get(0).getDuration());
        }
    }

    /**
     * Lets the view model resolve labels without keeping its own Context reference.
     */
    @Override
    public String getStringRessource(int id) {
        return getResources().getString(id);
    }

    /**
     * Only the call button is handled; a click from any other view id falls through the switch and
     * does nothing.
     */
    @Override
    public void onButtonClicked(View view) {

        switch (view.getId()) {
            case R.id.callButton :
                Intent intent = new Intent(Intent.ACTION_CALL);
                // Spaces are stripped from the button label, so a label such as "12 34 56" becomes
                // the number "123456" and the URI "tel:123456".
                phoneNumber = ((Button)view).getText().toString().replace(" ", "");
                intent.setData(Uri.parse("tel:" + phoneNumber));
                // ACTION_CALL needs CALL_PHONE at runtime. Without it the permission is requested
                // under request code 1 and the call is placed later from
                // onRequestPermissionsResult; with it the call starts at once.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    startActivity(intent);
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCurrentTripBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_current_trip);
        // ViewModelProviders hands back the same view model after a configuration change, so the
        // navigator is set again on every onCreate to point at the current activity.
        this.viewModel = ViewModelProviders.of(this).get(CurrentTripViewModel.class);
        // Must come before applyCurrentTrips, because setCurrentTripInfos builds the bike label
        // through the navigator.
        this.viewModel.setNavigator(this);
        binding.setViewModel(this.viewModel);
        // Narrows the title glyphs horizontally to 90% of their normal width, and the lines below
        // set the bundled knockout font in bold.
        binding.currentTripTitle.setTextScaleX((float) 0.90);
        Typeface font = ResourcesCompat.getFont(this, R.font.knockout);

        binding.currentTripTitle.setTypeface(font, Typeface.BOLD);

        applyCurrentTrips(DataManager.getInstance().getCurrentTrips());
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the background Timer thread from posting further refreshes once the
        // activity is gone; nulling the field makes a second pass through this check harmless.
        if (durationTimer != null) {
            durationTimer.cancel();
            durationTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onGetTokenInvalidateException(ApiListener.OnGetTokenInvalidateExceptionListener listener, AppError appError) {
        // Only logs out; this activity stays open.
        LoginManager.logOut();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Code 1 matches the CALL_PHONE request made in onButtonClicked.
            case 1 :
                // grantResults can be empty when the request is interrupted, so the length is
                // checked before the first entry is read.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+phoneNumber));
                    // Permission is checked again right before startActivity, because ACTION_CALL
                    // without CALL_PHONE is rejected by the platform.
                    if (ContextCompat.checkSelfPermission(CurrentTripActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    startActivity(intent);
                }
        }
    }
}
