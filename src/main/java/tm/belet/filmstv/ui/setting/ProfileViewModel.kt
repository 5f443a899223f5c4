package tm.belet.filmstv.ui.setting

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tm.belet.filmstv.belet.Response
import tm.belet.filmstv.domain.use_case.GetProfileUseCase

class ProfileViewModel @Inject constructor(private val getProfileUseCase: GetProfileUseCase) :
    ViewModel() {


    fun getProfile(): Flow<String> = getProfileUseCase.invoke().map {
        // Non-success responses give an empty string. A success whose data, user or phone is null
        // gives the text "null".
        if (it is Response.Success) it.data?.user?.phone.toString() else ""
    }

}
