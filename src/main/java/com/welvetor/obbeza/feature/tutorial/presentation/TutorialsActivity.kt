/*
 * Hosts the tutorial screens in one fragment container. On a fresh start it shows either the
 * tutorial passed in the launch intent or the tutorial list. Picking a tutorial from the list adds
 * that tutorial with a back-stack entry, so pressing back returns to the list. A tutorial opened
 * directly from the intent gets no back-stack entry. A token-invalidation callback logs the user
 * out.
 */
package com.welvetor.obbeza.feature.tutorial.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.welvetor.obbeza.R
import com.welvetor.obbeza.databinding.ActivityTutorialsBinding
import com.welvetor.obbeza.feature.tutorial.ITutorialsContract
import com.welvetor.obbeza.feature.tutorial.domain.model.TutorialItem
import com.welvetor.obbeza.feature.tutorial.presentation.list.TutorialListFragment
import com.welvetor.obbeza.feature.tutorial.presentation.tutorial.TutorialFragment
import com.welvetor.obbeza.views.BaseActivity
import com.welvetor.obbeza.views.connect.LoginManager
import fr.jalterix.corelibrary.utils.AppError
import fr.jalterix.wslibrary.core.webService.ApiListener

class TutorialsActivity : BaseActivity(),
    ITutorialsContract.ViewCapabilities,
    ITutorialsContract.ViewEvent,
    ApiListener.OnGetTokenInvalidateExceptionListener {

    private lateinit var binder: ActivityTutorialsBinding

    companion object {
        private const val ARG_TUTORIAL_ITEM = "tutorial_item"

        @JvmStatic
        fun start(context: Context, tutorial: TutorialItem? = null) {
            Intent(context, TutorialsActivity::class.java).run {
                // The extra is set only when a tutorial is given. Without it, onCreate shows the
                // list instead.
                tutorial?.let { putExtra(ARG_TUTORIAL_ITEM, it) }
                context.startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binder = DataBindingUtil.setContentView(this, R.layout.activity_tutorials)

        // After recreation, the fragment manager restores the fragments already in place, so
        // adding them again here would stack a duplicate.
        if (savedInstanceState == null) {
            // If the extra is missing or is not a TutorialItem, the chain yields null and the
            // elvis branch shows the list.
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(ARG_TUTORIAL_ITEM)
                ?.let { it as? TutorialItem }
                ?.let { selectedItem -> showTutorial(selectedItem, false) }
                ?: run { showTutorialList() }
        }
    }

    override fun onGetTokenInvalidateException(
        onGetTokenInvalidateExceptionListener: ApiListener.OnGetTokenInvalidateExceptionListener,
        appError: AppError
    ) {
        LoginManager.logOut()
    }

    override fun onTutorialSelected(tutorial: TutorialItem) {
        // true, so that back pops this tutorial and reveals the list underneath.
        showTutorial(tutorial, true)
    }

    override fun showTutorial(tutorial: TutorialItem, addToBackStack: Boolean) {
        makeFragmentTransaction(
            TutorialFragment.newInstance(tutorial),
            R.id.tutorials_activity_fragment_container,
            addToBackStack
        )
    }

    /**
     * The list is added with no back-stack entry, so it stays as the base screen.
     */
    override fun showTutorialList() {
        supportFragmentManager.beginTransaction()
            .add(R.id.tutorials_activity_fragment_container, TutorialListFragment())
            .commit()
    }
}
