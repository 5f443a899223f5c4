/*
 * Gives the user's phone number from the profile use case as text, or an empty string for any
 * non-success response.
 */
package tm.belet.filmstv.ui.setting

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tm.belet.filmstv.belet.Response
import tm.belet.filmstv.domain.use_case.GetProfileUseCase

@HiltViewModel
class ProfileViewModel @Inject constructor(private val getProfileUseCase: GetProfileUseCase) :
    ViewModel() {


    /**
     * Each read builds a new flow and calls the use case again; a success without a phone gives
     * the text "null".
     */
    val profile: Flow<String> get() = getProfileUseCase.invoke().map {
        if (it is Response.Success) it.data?.user?.phone.toString() else ""
    }

}
