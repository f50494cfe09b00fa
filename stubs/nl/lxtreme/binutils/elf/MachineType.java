// Stand-in for java-binutils' ELF machine type (nl.lxtreme.binutils.elf.MachineType): the target
// architecture an ELF header names by its e_machine code, which newhome.ElfFileHeader reads.
package nl.lxtreme.binutils.elf;

public final class MachineType {
    public final int code;

    private MachineType(int code) {
        this.code = code;
    }

    public static MachineType valueOf(int code) {
        return new MachineType(code);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MachineType && ((MachineType) other).code == code;
    }

    @Override
    public int hashCode() {
        return code;
    }
}
