package newhome

import nl.lxtreme.binutils.elf.ElfClass
import org.junit.Assert.assertEquals
import org.junit.Test
import java.nio.ByteBuffer

// A 32-bit header reads its version right after the machine, as the 64-bit one does.
class ElfFileHeaderTest {
    @Test
    fun a32BitHeaderReadsVersionAfterMachine() {
        val buf = ByteBuffer.allocate(32)
        intArrayOf(40, 1, 0x8000, 52, 1000, 5, 52, 9).forEach { buf.putInt(it) }
        buf.flip()
        val header = ElfFileHeader(ElfClass.CLASS_32, buf)
        assertEquals(listOf(1L, 0x8000L, 52L, 1000L, 5L, 52L, 9L), listOf(header.version, header.entryPoint, header.programHeaderOffset, header.sectionHeaderOffset, header.flags, header.headerSize, header.sectionHeaderCount))
    }
}
