package newhome;

import java.io.IOException;
import java.nio.ByteBuffer;

import nl.lxtreme.binutils.elf.ElfClass;
import nl.lxtreme.binutils.elf.MachineType;

/**
 * Represents an ELF header (32- and 64-bit).
 */
public class ElfFileHeader
{
  // VARIABLES

  public final long version;
  public final long entryPoint;
  public final long programHeaderOffset;
  public final long sectionHeaderOffset;
  public final long flags;
  public final long headerSize;
  public final long sectionHeaderCount;
  public final MachineType machine;

  // CONSTRUCTORS

  /**
   * Creates a new ElfFileHeader instance.
   *
   * @param clazz
   *          the ELF-class, either 32- or 64-bit depending on the source file.
   * @param buf
   *          the buffer with the data that should be used to construct the ELF
   *          file header.
   * @throws IOException
   *           in case of an unhandled ELF-class.
   */
  public ElfFileHeader( final ElfClass clazz, final ByteBuffer buf ) throws IOException
  {
    // Reads are relative, so the buffer must sit at the first field and is left just past the last
    // one; a short buffer throws BufferUnderflowException.
    switch ( clazz )
    {
      // Consumes eight 4-byte ints, 32 bytes in all.
      case CLASS_32:
        this.machine = MachineType.valueOf( buf.getInt() );
        // The mask keeps each 32-bit value unsigned: a raw int of -1 becomes 4294967295.
        this.version = buf.getInt() & 0xFFFFFFFFL;
        this.entryPoint = buf.getInt() & 0xFFFFFFFFL;
        this.programHeaderOffset = buf.getInt() & 0xFFFFFFFFL;
        this.sectionHeaderOffset = buf.getInt() & 0xFFFFFFFFL;
        this.flags = buf.getInt() & 0xFFFFFFFFL;
        this.headerSize = buf.getInt() & 0xFFFFFFFFL;
        this.sectionHeaderCount = buf.getInt() & 0xFFFFFFFFL;
        break;

      // Consumes two ints and six longs, 56 bytes, in the same field order; the longs are
      // stored unmasked.
      case CLASS_64:
        this.machine = MachineType.valueOf( buf.getInt() );
        this.version = buf.getInt() & 0xFFFFFFFFL;
        this.entryPoint = buf.getLong();
        this.programHeaderOffset = buf.getLong();
        this.sectionHeaderOffset = buf.getLong();
        this.flags = buf.getLong();
        this.headerSize = buf.getLong();
        this.sectionHeaderCount = buf.getLong();
        break;

      // Throws before any read, so the buffer position is unchanged.
      default:
        throw new IOException( "Unhandled ELF-class!" );
    }
  }
}
