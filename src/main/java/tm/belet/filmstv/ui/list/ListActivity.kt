/*
 * Hosts a ListFragment. onCreate inflates the category layout and replaces its fragment container
 * with categoryFragment in a single committed transaction.
 */
package tm.belet.filmstv.ui.list

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import tm.belet.filmstv.databinding.ActivityCategoryBinding

@AndroidEntryPoint(AppCompatActivity::class)
class ListActivity : Hilt_ListActivity() {
    private lateinit var viewbinding: ActivityCategoryBinding
    var categoryFragment: ListFragment = ListFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewbinding = ActivityCategoryBinding.inflate(layoutInflater)
        setContentView(viewbinding.root)
        // Runs on every onCreate, including recreation, so a fresh categoryFragment replaces any
        // restored one.
        supportFragmentManager
            .beginTransaction()
            .replace(viewbinding.fragmentCategory.id, categoryFragment)
            .commit()
    }
}
