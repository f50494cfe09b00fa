package newhome

import android.content.Context
import androidx.compose.runtime.Composable
import coil3.ImageLoader
import coil3.compose.setSingletonImageLoaderFactory
import coil3.decode.DataSource
import coil3.decode.ImageSource
import coil3.fetch.Fetcher
import coil3.fetch.SourceFetchResult

/** Makes [factory] build the app-wide image loader that every image composable uses. */
@Composable
fun installImageLoaderFactory(factory: (Context) -> ImageLoader) {
    setSingletonImageLoaderFactory(factory)
}

/** Loads an image whose bytes the app already holds as an [ImageSource] (a file or a stream). */
fun imageFetcherFactory(): Fetcher.Factory<ImageSource> = Fetcher.Factory { data, _, _ ->
    Fetcher { SourceFetchResult(data, null, DataSource.DISK) }
}
