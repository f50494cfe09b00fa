// Stand-in for java-binutils' ELF class (nl.lxtreme.binutils.elf.ElfClass): the EI_CLASS byte of an
// ELF header, which newhome.ElfFileHeader switches on.
package nl.lxtreme.binutils.elf;

public enum ElfClass {
    CLASS_NONE,
    CLASS_32,
    CLASS_64
}
