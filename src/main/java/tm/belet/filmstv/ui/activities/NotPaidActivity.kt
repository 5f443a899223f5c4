/*
 * Shows a not-paid screen from its view binding; the skip button only finishes this activity, so
 * the screen below it in the back stack shows again.
 */
package tm.belet.filmstv.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import tm.belet.filmstv.databinding.ActivityNotPaidBinding

class NotPaidActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNotPaidBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotPaidBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.btnSkip.setOnClickListener {
            finish()
        }
    }

}
