package tm.belet.filmstv.data.data_source.model

import tm.belet.filmstv.domain.model.Actor

data class ActorDTO(
    val id: Int?,
    val image: String?,
    val name: String?
) {
    /**
     * The response does not say whether a person is an actor or a director, so the caller passes
     * the type.
     */
    fun toActor(type: Int): Actor {
        return Actor(
            id = id,
            image = image,
            name = name,
            type = type
        )
    }
}
