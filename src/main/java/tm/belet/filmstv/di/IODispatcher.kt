/*
 * Dagger qualifier; BINARY retention keeps it in class files but hides it from reflection.
 */
package tm.belet.filmstv.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IODispatcher
