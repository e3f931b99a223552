package co.com.Ralnonia.HLSPlayer;

import java.math.BigInteger;

public class SubtitlePainter$SubtitlePainter
  extends Thread
{
  private static volatile Object[] state;
  private static final BigInteger[] sharedValues = new BigInteger[1];
  private final int taskId;
  
  SubtitlePainter$SubtitlePainter(int taskId)
  {
    this.taskId = taskId;
  }
  
  @Override
  public void run()
  {
    runStage(this.taskId, null);
  }
  
  static final String decryptString(Object str)
  {
    if (state == null) {
      J11044();
    }
    
    StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
    String key = stackTrace[((Integer)state[7]).intValue()].getClassName() + stackTrace[((Integer)state[7]).intValue()].getMethodName();
    
    int[] salt = (int[])state[6];
    int x0 = key.hashCode() ^ salt[0];
    int x1 = key.hashCode() ^ salt[1];
    int x2 = key.hashCode() ^ salt[2];
    int x3 = key.hashCode() ^ salt[3];
    
    int[] w = (int[])state[5];
    int[] ftable = (int[])state[1];
    int[] itable = (int[])state[2];
    int[] itable2 = (int[])state[3];
    int[] itable3 = (int[])state[4];
    byte[] sbox = (byte[])state[0];
    
    char[] chars = ((String)str).toCharArray();
    
    for (int i = 0; i < chars.length; i++)
    {
      if (i % 8 == 0)
      {
        try
        {
          int y0 = x0 ^ w[0];
          int y1 = x1 ^ w[1];
          int y2 = x2 ^ w[2];
          int y3 = x3 ^ w[3];
          int k;
          for (k = 4; k < 36; k += 8)
          {
            int t0 = ftable[(y0 & 0xFF)] ^ itable[(y1 >> 8 & 0xFF)] ^ itable2[(y2 >> 16 & 0xFF)] ^ itable3[(y3 >>> 24)] ^ w[k];
            int t1 = ftable[(y1 & 0xFF)] ^ itable[(y2 >> 8 & 0xFF)] ^ itable2[(y3 >> 16 & 0xFF)] ^ itable3[(y0 >>> 24)] ^ w[(k + 1)];
            int t2 = ftable[(y2 & 0xFF)] ^ itable[(y3 >> 8 & 0xFF)] ^ itable2[(y0 >> 16 & 0xFF)] ^ itable3[(y1 >>> 24)] ^ w[(k + 2)];
            int t3 = ftable[(y3 & 0xFF)] ^ itable[(y0 >> 8 & 0xFF)] ^ itable2[(y1 >> 16 & 0xFF)] ^ itable3[(y2 >>> 24)] ^ w[(k + 3)];
            y0 = ftable[(t0 & 0xFF)] ^ itable[(t1 >> 8 & 0xFF)] ^ itable2[(t2 >> 16 & 0xFF)] ^ itable3[(t3 >>> 24)] ^ w[(k + 4)];
            y1 = ftable[(t1 & 0xFF)] ^ itable[(t2 >> 8 & 0xFF)] ^ itable2[(t3 >> 16 & 0xFF)] ^ itable3[(t0 >>> 24)] ^ w[(k + 5)];
            y2 = ftable[(t2 & 0xFF)] ^ itable[(t3 >> 8 & 0xFF)] ^ itable2[(t0 >> 16 & 0xFF)] ^ itable3[(t1 >>> 24)] ^ w[(k + 6)];
            y3 = ftable[(t3 & 0xFF)] ^ itable[(t0 >> 8 & 0xFF)] ^ itable2[(t1 >> 16 & 0xFF)] ^ itable3[(t2 >>> 24)] ^ w[(k + 7)];
          }
          int t0 = ftable[(y0 & 0xFF)] ^ itable[(y1 >> 8 & 0xFF)] ^ itable2[(y2 >> 16 & 0xFF)] ^ itable3[(y3 >>> 24)] ^ w[k];
          int t1 = ftable[(y1 & 0xFF)] ^ itable[(y2 >> 8 & 0xFF)] ^ itable2[(y3 >> 16 & 0xFF)] ^ itable3[(y0 >>> 24)] ^ w[(k + 1)];
          int t2 = ftable[(y2 & 0xFF)] ^ itable[(y3 >> 8 & 0xFF)] ^ itable2[(y0 >> 16 & 0xFF)] ^ itable3[(y1 >>> 24)] ^ w[(k + 2)];
          int t3 = ftable[(y3 & 0xFF)] ^ itable[(y0 >> 8 & 0xFF)] ^ itable2[(y1 >> 16 & 0xFF)] ^ itable3[(y2 >>> 24)] ^ w[(k + 3)];
          x0 = (sbox[(t0 & 0xFF)] & 0xFF) ^ (sbox[(t1 >> 8 & 0xFF)] & 0xFF) << 8 ^ (sbox[(t2 >> 16 & 0xFF)] & 0xFF) << 16 ^ sbox[(t3 >>> 24)] << 24 ^ w[(k + 4)];
          x1 = (sbox[(t1 & 0xFF)] & 0xFF) ^ (sbox[(t2 >> 8 & 0xFF)] & 0xFF) << 8 ^ (sbox[(t3 >> 16 & 0xFF)] & 0xFF) << 16 ^ sbox[(t0 >>> 24)] << 24 ^ w[(k + 5)];
          x2 = (sbox[(t2 & 0xFF)] & 0xFF) ^ (sbox[(t3 >> 8 & 0xFF)] & 0xFF) << 8 ^ (sbox[(t0 >> 16 & 0xFF)] & 0xFF) << 16 ^ sbox[(t1 >>> 24)] << 24 ^ w[(k + 6)];
          x3 = (sbox[(t3 & 0xFF)] & 0xFF) ^ (sbox[(t0 >> 8 & 0xFF)] & 0xFF) << 8 ^ (sbox[(t1 >> 16 & 0xFF)] & 0xFF) << 16 ^ sbox[(t2 >>> 24)] << 24 ^ w[(k + 7)];
        }
        catch (Exception ex)
        {
          // a failed keystream block ends decryption with what is done so far
          break;
        }
      }
      switch (i % 8)
      {
      case 0: 
        chars[i] = ((char)(x0 >> 16 ^ chars[i]));
        break;
      case 1: 
        chars[i] = ((char)(x0 ^ chars[i]));
        break;
      case 2: 
        chars[i] = ((char)(x1 >> 16 ^ chars[i]));
        break;
      case 3: 
        chars[i] = ((char)(x1 ^ chars[i]));
        break;
      case 4: 
        chars[i] = ((char)(x2 >> 16 ^ chars[i]));
        break;
      case 5: 
        chars[i] = ((char)(x2 ^ chars[i]));
        break;
      case 6: 
        chars[i] = ((char)(x3 >> 16 ^ chars[i]));
        break;
      case 7: 
        chars[i] = ((char)(x3 ^ chars[i]));
        break;
      default: 
        break;
      }
    }
    
    return new String(chars);
  }
  
  private static final void runStage(int stage, Object arg)
  {
    try
    {
      switch (stage)
      {
      case 0: 
        {
          // allocates the S-box and the four lookup tables
          byte[] sbox = new byte[256];
          int[] ftable = new int[256];
          int[] itable = new int[256];
          int[] itable2 = new int[256];
          int[] itable3 = new int[256];
          Object[] tables = new Object[8];
          tables[0] = sbox;
          tables[1] = ftable;
          tables[2] = itable;
          tables[3] = itable2;
          tables[4] = itable3;
          tables[5] = null;
          tables[6] = null;
          state = tables;
          break;
        }
      case 1: 
        {
          int[] pow = new int[256];
          int pow2 = 1;
          for (int i = 0; i < 256; i++)
          {
            pow[i] = pow2;
            pow2 ^= pow2 << 1 ^ (pow2 >>> 7) * 283;
          }
          runStage(2, pow);
          break;
        }
      case 2: 
        {
          byte[] sbox = (byte[])state[0];
          sbox[0] = 99;
          int[] pow = (int[])arg;
          for (int i = 0; i < 255; i++)
          {
            int x = pow[(255 - i)];
            x = x | x << 8;
            sbox[pow[i]] = ((byte)(x ^ (x >> 4 ^ x >> 5 ^ x >> 6 ^ x >> 7) ^ 0x63));
          }
          int[] ftable = (int[])state[1];
          int[] itable = (int[])state[2];
          int[] itable2 = (int[])state[3];
          int[] itable3 = (int[])state[4];
          for (int j = 0; j < 256; j++)
          {
            int x = sbox[j] & 0xFF;
            int xt = x << 1 ^ (x >>> 7) * 283;
            int entry = ((x ^ xt) << 24 ^ x << 16 ^ x << 8 ^ xt) & ~0;
            ftable[j] = entry;
            itable[j] = (entry << 8 | entry >>> -8);
            itable2[j] = (entry << 16 | entry >>> -16);
            itable3[j] = (entry << 24 | entry >>> -24);
          }
          break;
        }
      case 3: 
        {
          char[] key = "".toCharArray();
          byte[] kb = new byte[key.length * 2];
          for (int i = 0; i < key.length; i++)
          {
            kb[(i * 2)] = ((byte)(key[i] & 0xFF));
            kb[(i * 2 + 1)] = ((byte)((key[i] & 0xFF00) >> 8));
          }
          char[] indexChars = "".toCharArray();
          byte[] ivb = new byte[indexChars.length * 2];
          for (int i = 0; i < indexChars.length; i++)
          {
            ivb[(i * 2)] = ((byte)(indexChars[i] & 0xFF));
            ivb[(i * 2 + 1)] = ((byte)((indexChars[i] & 0xFF00) >> 8));
          }
          byte[] mat = new byte[16];
          try
          {
            mat[0] = kb[(ivb[4] & 0xFF)];
            mat[1] = kb[(ivb[200] & 0xFF)];
            mat[2] = kb[(ivb[132] & 0xFF)];
            mat[3] = kb[(ivb[231] & 0xFF)];
            mat[4] = kb[(ivb[248] & 0xFF)];
            mat[5] = kb[(ivb[199] & 0xFF)];
            mat[6] = kb[(ivb[130] & 0xFF)];
            mat[7] = kb[(ivb[31] & 0xFF)];
          }
          catch (Exception ex) {}finally
          {
            mat[8] = kb[(ivb[188] & 0xFF)];
            mat[9] = kb[(ivb[252] & 0xFF)];
            mat[10] = kb[(ivb[131] & 0xFF)];
            mat[11] = kb[(ivb[6] & 0xFF)];
            mat[12] = kb[(ivb[36] & 0xFF)];
            mat[13] = kb[(ivb[172] & 0xFF)];
            mat[14] = kb[(ivb[154] & 0xFF)];
            mat[15] = kb[(ivb[116] & 0xFF)];
          }
          runStage(5, mat);
          break;
        }
      case 4: 
        {
          int[] salt = {};
          long seed = 0L ^ Long.MAX_VALUE - System.currentTimeMillis() >> 63 & 1L;
          salt[2] ^= (int)seed;
          state[6] = salt;
          break;
        }
      case 5: 
        {
          byte[] key = (byte[])arg;
          int[] w = new int[(4 + 6 + 1) * 4];
          int column = 0;
          int offset = 0;
          while (offset < 16)
          {
            int index = (column >> 2) * 4 + column & 0x3;
            try
            {
              w[index] = ((key[offset] & 0xFF) | (key[(offset + 1)] & 0xFF) << 8 | (key[(offset + 2)] & 0xFF) << 16 | key[(offset + 3)] << 24);
              offset += 4;
              column++;
              continue;
            }
            catch (Exception ex) {}
            break;
          }
          state[5] = w;
          runStage(6, null);
          break;
        }
      case 6: 
        {
          // expands the round keys
          int[] rcon = new int[30];
          int rc = 1;
          for (int i = 0; i < 30; i++)
          {
            rcon[i] = rc;
            rc = rc << 1 ^ (rc >>> 7) * 283;
          }
          int[] w = (int[])state[5];
          byte[] sbox = (byte[])state[0];
          for (int i = 4; i < 44; i++)
          {
            int temp = w[((i - 1 >> 2) * 4 + (i - 1 & 0x3))];
            if (i % 4 == 0) {
              temp = subWord(sbox, rotateRight(temp, 8)) ^ rcon[(i / 4 - 1)];
            }
            w[((i >> 2) * 4 + (i & 0x3))] = (w[((i - 4 >> 2) * 4 + (i - 4 & 0x3))] ^ temp);
          }
          break;
        }
      case 7: 
        {
          // receives values from stage 8 and folds the result into salt[0]
          BigInteger[] shared = sharedValues;
          BigInteger exponent = new BigInteger("", 16);
          BigInteger modulus = new BigInteger("", 36);
          BigInteger value = new BigInteger("", 36);
          BigInteger mask = new BigInteger("", 36);
          BigInteger acc = new BigInteger("", 36);
          int received = 0;
          while (received < 4)
          {
            for (int j = 0; j < 8; j++) {
              acc = acc.add(value).xor(mask).modPow(exponent, modulus);
            }
            synchronized (shared)
            {
              while (shared[0] == null) {
                shared.wait(5000L);
              }
              value = value.xor(shared[0]);
              shared[0] = null;
              received++;
            }
          }
          int[] salt = (int[])state[6];
          salt[0] ^= acc.intValue();
          break;
        }
      case 8: 
        {
          // hands values to stage 7 and folds the result into salt[1]
          BigInteger[] shared = sharedValues;
          BigInteger exponent = new BigInteger("", 16);
          BigInteger modulus = new BigInteger("", 36);
          BigInteger value = new BigInteger("", 36);
          BigInteger mask = new BigInteger("", 36);
          BigInteger acc = new BigInteger("", 36);
          int sent = 0;
          while (sent < 4)
          {
            for (int j = 0; j < 8; j++) {
              acc = acc.add(value).xor(mask).modPow(exponent, modulus);
            }
            while (true)
            {
              Thread.yield();
              synchronized (shared)
              {
                if (shared[0] != null)
                {
                  shared.notifyAll();
                  continue;
                }
                shared[0] = acc;
                shared.notifyAll();
                sent++;
                break;
              }
            }
          }
          int[] salt = (int[])state[6];
          salt[1] ^= acc.intValue();
          break;
        }
      default: 
        break;
      }
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }
  
  private static final int rotateRight(int value, int bits)
  {
    int high = bits + value >> 24;
    if (0 == 0) {
      bits = value >>> bits | value << -bits;
    } else if (0 == 0) {
      int counter = 0 + 1;
      bits = value + high;
    }
    return bits;
  }
  
  private static final int subWord(byte[] sbox, int x)
  {
    int result = sbox[10] << 16;
    try
    {
      result = sbox[(x & 0xFF)] & 0xFF | (sbox[(x >> 8 & 0xFF)] & 0xFF) << 8 | (sbox[(x >> 16 & 0xFF)] & 0xFF) << 16 | sbox[(x >> 24 & 0xFF)] << 24;
      return result;
    }
    catch (Throwable ex) {}
    try
    {
      return sbox[(x & 0x7F)] >> 8;
    }
    catch (Throwable ex) {}
    return result;
  }
  
  // Stores the stack depth of the frame whose class and method name hash to the constant below.
  private static final void locateCallerIndex()
  {
    try
    {
      try
      {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        for (int i = 1; i < stackTrace.length; i++)
        {
          StringBuilder builder = new StringBuilder();
          try
          {
            builder.append(stackTrace[i].getClassName()).append(stackTrace[i].getMethodName());
          }
          catch (Exception ex)
          {
            state[7] = 4;
          }
          catch (Throwable error)
          {
            if (builder.toString().hashCode() != -1449598208) {
              throw error;
            }
            state[7] = i;
            return;
          }
          if (builder.toString().hashCode() == -1449598208)
          {
            state[7] = i;
            return;
          }
        }
      }
      catch (Exception ex)
      {
        state[7] = 3;
      }
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }
  
  // The stack frame of this method is located by the hash of its name; the name must not change.
  private static final void J11044()
  {
    try
    {
      runStage(0, null);
      locateCallerIndex();
      SubtitlePainter$SubtitlePainter tableBuilder = new SubtitlePainter$SubtitlePainter(1);
      tableBuilder.start();
      tableBuilder.join();
      SubtitlePainter$SubtitlePainter keyBuilder = new SubtitlePainter$SubtitlePainter(3);
      keyBuilder.start();
      SubtitlePainter$SubtitlePainter saltBuilder = new SubtitlePainter$SubtitlePainter(4);
      saltBuilder.start();
      keyBuilder.join();
      saltBuilder.join();
      SubtitlePainter$SubtitlePainter receiver = new SubtitlePainter$SubtitlePainter(7);
      SubtitlePainter$SubtitlePainter sender = new SubtitlePainter$SubtitlePainter(8);
      receiver.start();
      sender.start();
      receiver.join();
      sender.join();
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }
  
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
