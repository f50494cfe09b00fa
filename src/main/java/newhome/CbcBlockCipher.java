/*
 * Runs cipher block chaining on top of a single-block engine from BlockModeCipher. init checks
 * that the IV is exactly one block, keeps it as initialIv, copies it into the working iv through
 * reset, and only then initializes the engine. encrypt and decrypt walk the buffer one block at a
 * time and carry the chaining value in iv from call to call, so consecutive calls continue one
 * stream until reset. save and restore take a snapshot of that chaining value and roll back to it.
 */
package newhome;

import java.security.InvalidKeyException;

public class CbcBlockCipher extends BlockModeCipher {
  public byte[] savedIv = null;
  
  public byte[] block;
  
  public byte[] iv;
  
  public CbcBlockCipher(BlockCipherEngine engine) {
    super(engine);
    this.block = new byte[this.blockSize];
    this.iv = new byte[this.blockSize];
  }
  
  @Override
  public void init(boolean decrypting, String algorithm, byte[] key, byte[] ivBytes) throws InvalidKeyException {
    if (key == null || ivBytes == null || ivBytes.length != this.blockSize)
      throw new InvalidKeyException("Internal error"); 
    // ivBytes is kept by reference, so reset copies whatever that array holds at the time reset
    // runs.
    this.initialIv = ivBytes;
    reset();
    this.cipher.init(decrypting, algorithm, key);
  }
  
  @Override
  public void encrypt(byte[] input, int inOffset, int length, byte[] output, int outOffset) {
    // Each pass consumes exactly blockSize bytes, so length should be a multiple of blockSize;
    // with 16-byte blocks a 32-byte input runs two passes.
    int end = length + inOffset;
    while (inOffset < end) {
      for (int i = 0; i < this.blockSize; i++)
        this.block[i] = (byte)(input[i + inOffset] ^ this.iv[i]); 
      this.cipher.encryptBlock(this.block, 0, output, outOffset);
      // The ciphertext just written becomes the value XORed into the next plaintext block.
      System.arraycopy(output, outOffset, this.iv, 0, this.blockSize);
      int size = this.blockSize;
      inOffset += size;
      outOffset += size;
    } 
  }
  
  @Override
  public void reset() {
    System.arraycopy(this.initialIv, 0, this.iv, 0, this.blockSize);
  }
  
  @Override
  public void decrypt(byte[] input, int inOffset, int length, byte[] output, int outOffset) {
    int end = length + inOffset;
    // Example with 16-byte blocks, in place: inOffset 8 and outOffset 0 writes output bytes 0–15
    // and clobbers ciphertext bytes 8–15 before they reach iv, so the clone is used; inOffset 16
    // with outOffset 0 needs no clone.
    byte[] inputCopy = null;
    // In-place decryption would overwrite ciphertext still needed for chaining.
    if (input == output && inOffset >= outOffset && inOffset - outOffset < this.blockSize)
      inputCopy = (byte[])input.clone(); 
    while (inOffset < end) {
      this.cipher.decryptBlock(input, inOffset, this.block, 0);
      for (int i = 0; i < this.blockSize; i++)
        output[i + outOffset] = (byte)(this.block[i] ^ this.iv[i]); 
      // After the XOR, iv takes this ciphertext block, read from the clone when one was made.
      byte[] chain = this.iv;
      if (inputCopy == null) {
        System.arraycopy(input, inOffset, chain, 0, this.blockSize);
      } else {
        System.arraycopy(inputCopy, inOffset, chain, 0, this.blockSize);
      } 
      int size = this.blockSize;
      inOffset += size;
      outOffset += size;
    } 
  }
  
  @Override
  public void save() {
    if (this.savedIv == null)
      this.savedIv = new byte[this.blockSize]; 
    System.arraycopy(this.iv, 0, this.savedIv, 0, this.blockSize);
  }
  
  @Override
  public void restore() {
    // Needs an earlier save, because savedIv starts out null.
    System.arraycopy(this.savedIv, 0, this.iv, 0, this.blockSize);
  }
}
