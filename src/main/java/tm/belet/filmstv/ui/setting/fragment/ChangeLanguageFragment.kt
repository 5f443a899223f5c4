/*
 * Shows the Russian and Turkmen options and highlights the one that matches Utils.lang. Picking
 * the current language only closes the activity. Picking the other one stores that locale through
 * LanguageContextWrapper, starts StartActivity and finishes every activity in the task, so the app
 * reopens under the new locale. The click listeners in onViewCreated test the isRu and isTk flags,
 * which onCreateView sets.
 */
package tm.belet.filmstv.ui.setting.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

import tm.belet.filmstv.belet.LanguageContextWrapper
import tm.belet.filmstv.belet.Utils
import tm.belet.filmstv.databinding.FragmentChageLanguageBinding
import tm.belet.filmstv.ui.activities.StartActivity

class ChangeLanguageFragment : Fragment() {

    private lateinit var  viewBinding: FragmentChageLanguageBinding
    var isRu =false
    var isTk = false



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentChageLanguageBinding.inflate(inflater,container, false)

        // Any value other than "ru", including an unset one, counts as Turkmen. On first creation
        // exactly one flag is true.
        if (Utils.lang == "ru") isRu = true
        else isTk = true

        viewBinding.russian.isSelected = isRu
        viewBinding.turkmen.isSelected = isTk
        Log.e("ChangeLanguageFragment", "onCreateView: ", )
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.turkmen.setOnClickListener{
                if(isTk) requireActivity().finish()
            else{
                LanguageContextWrapper.setLocale(requireContext(),"tk")
                startActivity(Intent(requireContext(), StartActivity::class.java).setAction(Intent.ACTION_VIEW))
                // finishAffinity runs after the new activity starts and closes the whole old task,
                // so no screen built under the previous locale stays in the back stack.
                requireActivity().finishAffinity()
            }

        }

        viewBinding.russian.setOnClickListener{

            if (isRu) requireActivity().finish()
            else{
                LanguageContextWrapper.setLocale(requireContext(),"ru")
                startActivity(Intent(requireContext(), StartActivity::class.java).setAction(Intent.ACTION_VIEW))
                requireActivity().finishAffinity()
            }

        }

    }


}
