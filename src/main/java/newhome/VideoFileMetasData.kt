/*
 * A hand-written kotlinx serializer for the data object of a video filemetas response. It has one
 * element, "info", a nullable list of VideoFileMeta, which it reads into and writes from
 * fileMetas. The descriptor, deserialize and serialize all use element index 0 and the same list
 * serializer, so they must change together. serialize writes element 0 every time and passes a
 * null fileMetas to the encoder as it is.
 */
package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** The "data" object of a video filemetas response: its entries under "info". */
@Serializable(with = VideoFileMetasData.Serializer::class)
class VideoFileMetasData(val fileMetas: List<VideoFileMeta>? = null) {
    object Serializer : KSerializer<VideoFileMetasData> {
        @Suppress("UNCHECKED_CAST")
        private val infoSerializer =
            ListSerializer(VideoFileMeta.Serializer.INSTANCE as KSerializer<VideoFileMeta>).nullable

        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("newhome.VideoFileMetasData") {
                // Because the element is optional, a body without "info" decodes instead of
                // failing.
                element("info", infoSerializer.descriptor, isOptional = true)
            }

        override fun deserialize(decoder: Decoder): VideoFileMetasData =
            decoder.decodeStructure(descriptor) {
                var info: List<VideoFileMeta>? = null
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> info = decodeSerializableElement(descriptor, 0, infoSerializer, info)
                        // The loop ends at DECODE_DONE, and an index other than 0 throws.
                        CompositeDecoder.DECODE_DONE -> break
                        else -> error("Unexpected index $index")
                    }
                }
                // For "{}", info is never assigned, so fileMetas is null rather than an empty
                // list.
                VideoFileMetasData(info)
            }

        override fun serialize(encoder: Encoder, value: VideoFileMetasData) =
            encoder.encodeStructure(descriptor) {
                encodeSerializableElement(descriptor, 0, infoSerializer, value.fileMetas)
            }
    }
}
