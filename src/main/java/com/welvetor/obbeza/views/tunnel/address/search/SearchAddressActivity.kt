/*
 * Hosts the address search screen and returns the picked address to its caller. Text typed into
 * the toolbar search box, or the query of a search intent, is passed to the view model. The view
 * model's state LiveData drives renderState, which switches between the loading bar, the no-result
 * text and the result list. A row tap arrives through the adapter listener and finishes the
 * activity with RESULT_OK and the address; otherwise the canceled result set in onCreate stands.
 */
package com.welvetor.obbeza.views.tunnel.address.search

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.welvetor.obbeza.R
import com.welvetor.obbeza.databinding.ActivtySearchAddressBinding
import com.welvetor.obbeza.views.global.SpaceItemDecoration
import com.welvetor.obbeza.views.tunnel.address.data.MapBoxAddressEntity
import com.welvetor.obbeza.views.tunnel.address.data.SearchAddress

class SearchAddressActivity : AppCompatActivity(), ISearchAddressContract.ViewCapabilities,
    AddressAdapter.AddressListener {
    private lateinit var viewModel: ISearchAddressContract.ViewModel
    private lateinit var binding: ActivtySearchAddressBinding
    private lateinit var resultsAdapter: AddressAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivtySearchAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        // The view model must exist before handleIntent, which may call search on it at once.
        viewModel = ViewModelProvider(this)[SearchAddressViewModel::class.java]
        handleIntent(intent)


        //Result list

        resultsAdapter = AddressAdapter()
        binding.rvResult.apply {
            // Rows report taps to onAddressClick in this activity.
            resultsAdapter.listener = this@SearchAddressActivity
            adapter = resultsAdapter
        }
        binding.rvResult.addItemDecoration(SpaceItemDecoration(8f))

        //View model observer

        viewModel.viewState.observe(this,::renderState)


        // Default result when no address is selected

        Intent().apply {
            // Presets the result so that leaving by back or up reports RESULT_CANCELED with a null
            // address; onAddressClick replaces it.
            putExtra(SelectAddressActivityContract.EXTRA_MAPBOX_ADDRESS,null as Parcelable?)
            setResult(Activity.RESULT_CANCELED, this)
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        (menu.findItem(R.id.menu_item_search).actionView as SearchView).apply {
            setSearchableInfo(searchManager.getSearchableInfo(componentName))
            setIconifiedByDefault(false)
            requestFocus()
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {

                override fun onQueryTextChange(newText: String?): Boolean {

                    // Every text change searches, including clearing the box, and the view model
                    // maps a blank query to Empty. The SearchView's current query is read rather
                    // than newText.
                    viewModel.search(this@apply.query)
                    return true
                }

                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning false lets the SearchView apply its default submit handling.
                    return false
                }

            })

        }

        return true
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null) {
            // A search intent delivered to the running activity starts a new search.
            handleIntent(intent)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            hideKeyboard()
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }


    override fun renderState(viewState: SearchAddressViewState) {
        when (viewState) {
            is SearchAddressViewState.Empty -> showNoResult()
            is SearchAddressViewState.Loading -> showLoading(true)
            is SearchAddressViewState.Data -> showResults(viewState.results)
            is SearchAddressViewState.Error -> showError(viewState.messageResId)
        }
    }

    private fun handleIntent(intent: Intent) {

        // Only ACTION_SEARCH intents carry a query, so other intents start no search.
        if (Intent.ACTION_SEARCH == intent.action) {
            val query = intent.getStringExtra(SearchManager.QUERY)
            viewModel.search(query)
        }
    }

    override fun showError(errorResId: Int) {
        // The list is hidden before the toast, so an error looks like an empty result plus a
        // message.
        showNoResult()
        Toast.makeText(this, getString(errorResId), Toast.LENGTH_SHORT).show()
    }

    override fun showLoading(isLoading: Boolean) {
        // Every call hides the text and the list, and callers then reveal what they need.
        binding.tvNoResult.visibility = View.GONE
        binding.rvResult.visibility = View.GONE
        binding.pbLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun showNoResult() {
        showLoading(false)

        binding.tvNoResult.visibility = View.VISIBLE
        binding.rvResult.visibility = View.GONE

    }

    override fun showResults(results: List<SearchAddress>) {
        showLoading(false)
        binding.tvNoResult.visibility = View.GONE
        // Assigning the list makes the adapter rebind all rows.
        resultsAdapter.addressList = results
        binding.rvResult.visibility = View.VISIBLE
    }

    override fun onAddressClick(address: MapBoxAddressEntity) {
        Intent().apply {
            putExtra(SelectAddressActivityContract.EXTRA_MAPBOX_ADDRESS, address)
            // The keyboard is hidden before finishing, and the OK result replaces the canceled one
            // set in onCreate.
            hideKeyboard()
            setResult(RESULT_OK, this)
            finish()
        }
    }

    override fun onBackPressed() {

        super.onBackPressed()

        hideKeyboard()

    }

    private fun hideKeyboard(){

        // The root view's window token identifies the window whose keyboard is closed.
        val imm = binding.root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(binding.root.windowToken, 0)

    }


}
