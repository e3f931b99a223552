/*
 * Lazily builds AES-128 lookup tables and a key schedule in the shared array TB, then decodes
 * strings in _getSig by XORing their characters with an output-feedback key stream. _initTables
 * drives the build through stage threads whose run method picks a step by stage, and its start and
 * join order makes each stage read only slots an earlier stage has written. TB holds the S-box in
 * slot 0, the T-tables in slots 1 to 4, round keys in slot 5, four seed words in slot 6 and a
 * stack depth in slot 7. Stages 7 and 8 pass values to each other through PipeSlot and fold their
 * results into the seed words.
 */
package co.com.Ralnonia.HLSPlayer;

import java.math.BigInteger;

public class Tachfir$Media extends Thread {
    /**
     * Null until _initPerm assigns it; _getSig treats null as the signal to run _initTables.
     */
    private static volatile Object[] TB = null;
    /**
     * One-slot handoff guarded by its own monitor: null means empty, _initPE fills it and _initEC
     * drains it.
     */
    private static final BigInteger[] PipeSlot = new BigInteger[1];
    /**
     * Chooses which initialization step run performs.
     */
    private final int stage;

    Tachfir$Media(int i) {
        stage = i;
    }

    // Finds the stack depth of the frame whose class and method name hash to a fixed value.
    private static final void findCallerDepth() {
        try {
            StackTraceElement[] ste = Thread.currentThread().getStackTrace();
            // Starts at index 1 and stores the first matching index in TB[7] as a boxed Integer;
            // with no match TB[7] keeps its earlier value.
            for (int i = 1; i < ste.length; i++) {
                StringBuilder sb = new StringBuilder();
                try {
                    sb.append(ste[i].getClassName()).append(ste[i].getMethodName());
                } catch (Exception e) {
                    TB[7] = 4;
                }
                if (sb.toString().hashCode() == 836334980) {
                    TB[7] = i;
                    return;
                }
            }
            return;
        } catch (Exception e) {
            TB[7] = 3;
        }
    }

    /**
     * Stage 1 fills the S-box and T-tables that stage 3's key schedule reads, so it is joined
     * before 3 and 4 start; 3 and 4 write different slots (5 and 6) and may overlap. Stages 7 and
     * 8 need TB[6] from stage 4 and are started together because each blocks until the other hands
     * off through PipeSlot, so running them one after another would stall.
     */
    private static final void _initTables() {
        try {
            _initPerm();
            findCallerDepth();
            Tachfir$Media t1 = new Tachfir$Media(1);
            t1.start();
            t1.join();
            Tachfir$Media t3 = new Tachfir$Media(3);
            t3.start();
            Tachfir$Media t4 = new Tachfir$Media(4);
            t4.start();
            t3.join();
            t4.join();
            Tachfir$Media t7 = new Tachfir$Media(7);
            Tachfir$Media t8 = new Tachfir$Media(8);
            t7.start();
            t8.start();
            t7.join();
            t8.join();
        } catch (InterruptedException e) {
            // Rethrown unchecked through sneakyThrow so callers need not declare
            // InterruptedException.
            throw sneakyThrow(e);
        }
    }

    private static final void _initPerm() {
        // Eight slots: 5 and 6 are filled later by key loading and seed setup, and 7 by
        // findCallerDepth.
        Object[] tables = new Object[8];
        tables[0] = new byte[256];
        tables[1] = new int[256];
        tables[2] = new int[256];
        tables[3] = new int[256];
        tables[4] = new int[256];
        tables[5] = null;
        tables[6] = null;
        TB = tables;
    }

    /**
     * pow[i] is 3 to the power i in GF(2^8) with the AES polynomial 0x11B (283): f ^= 2f
     * multiplies by 3, giving 1, 3, 5, 15, 17 and so on, and the (f >>> 7) * 283 term clears bit 8
     * whenever bit 7 was set.
     */
    private static final void _initInvSbox() {
        int f = 1;
        int[] pow = new int[256];
        for (int i = 0; i < 256; ++i) {
            pow[i] = f;
            int tmp = f << 1;
            f ^= tmp ^ ((f >>> 7) * 283);
        }
        _initSbox(pow);
    }

    /**
     * Since pow[255 - i] is the inverse of pow[i], each step takes the inverse of a nonzero
     * element and applies the AES affine map; the 255 steps reach every nonzero element once, and
     * zero, which has no inverse, maps straight to 0x63.
     */
    private static final void _initSbox(int []pow) {
        int []a = pow;
        byte []sbox = (byte [])TB[0];
        int w, c = 0x63;
        sbox[0] = (byte)c;
        for (int i = 0; i < 255; ++i) {
            w = a[255 - i];
            w = (w << 8) | w;
            // Shifting the doubled 16-bit copy right by 8 - k rotates the byte left by k, so the
            // low byte becomes x ^ rotl1 ^ rotl2 ^ rotl3 ^ rotl4; the (byte) cast below drops the
            // higher bits.
            w ^= (w >> 4) ^ (w >> 5) ^ (w >> 6) ^ (w >> 7);
            sbox[a[i]] = (byte)(w ^ c);
        }
        _initTe();
    }

    /**
     * For S-box output s, Te0 packs 3s, s, s and 2s from the top byte down, and Te1 to Te3 are Te0
     * rotated left by 8, 16 and 24 bits, matching the byte lanes that the round code in _getSig
     * indexes.
     */
    private static final void _initTe() {
        int []Te0 = (int [])TB[1];
        int []Te1 = (int [])TB[2];
        int []Te2 = (int [])TB[3];
        int []Te3 = (int [])TB[4];
        byte []sbox = (byte [])TB[0];
        int s, s2;

        for (int i = 0; i < 256; ++i) {
            s = sbox[i] & 0xff;
            // Doubling in GF(2^8): shift, then reduce with 0x11B if the top bit was set; s = 0x80
            // gives 0x100 ^ 0x11B = 0x1B.
            s2 = ((s << 1) ^ ((s >>> 7) * 283));
            Te0[i] = (s ^ s2) << 24 | (s << 16) |
                (s << 8) | s2;
            // A negative >>> count is taken mod 32, so >>> -8 shifts by 24 and the pair forms a
            // left rotation.
            Te1[i] = Te0[i] << 8 | Te0[i] >>> -8;
            Te2[i] = Te0[i] << 16 | Te0[i] >>> -16;
            Te3[i] = Te0[i] << 24 | Te0[i] >>> -24;
        }
    }

    /**
     * Unpacks two strings into byte arrays, two bytes per char with the low byte first, then takes
     * sixteen key bytes as table[index[j]] at fixed positions j.
     */
    private static final void _initKey() {
        char[] tableChars = ""
                .toCharArray();
        byte[] table = new byte[tableChars.length * 2];
        for (int i = 0; i < tableChars.length; i++) {
            table[i * 2] = (byte) (tableChars[i] & 0xff);
            table[i * 2 + 1] = (byte) ((tableChars[i] & 0xff00) >> 8);
        }
        char[] indexChars = ""
                .toCharArray();
        byte[] index = new byte[indexChars.length * 2];
        for (int i = 0; i < indexChars.length; i++) {
            index[i * 2] = (byte) (indexChars[i] & 0xff);
            index[i * 2 + 1] = (byte) ((indexChars[i] & 0xff00) >> 8);
        }
        byte[] key = new byte[16];
        try {
            key[0] = table[index[242] & 0xff];
            key[1] = table[index[26] & 0xff];
            key[2] = table[index[204] & 0xff];
            key[3] = table[index[157] & 0xff];
            key[4] = table[index[152] & 0xff];
            key[5] = table[index[206] & 0xff];
            key[6] = table[index[239] & 0xff];
            key[7] = table[index[164] & 0xff];
        } catch (Exception e) {
        } finally {
            key[8] = table[index[234] & 0xff];
            key[9] = table[index[197] & 0xff];
            key[10] = table[index[254] & 0xff];
            key[11] = table[index[16] & 0xff];
            key[12] = table[index[125] & 0xff];
            key[13] = table[index[102] & 0xff];
            key[14] = table[index[189] & 0xff];
            key[15] = table[index[188] & 0xff];
        }
        _loadKey(key);
    }

    /**
     * Packs the 16 key bytes into round-key words 0 to 3, low byte first, in a 44-word array sized
     * for 11 round keys; a failed read stops packing and leaves later words zero.
     */
    private static final void _loadKey(byte[] key) {
        int[] roundKey = new int[(4 + 6 + 1) * 4];
        int word = 0;
        int pos = 0;
        while (pos < 16) {
            // + binds tighter than &, so this is ((word >> 2) * 4 + word) & 3, which for words 0
            // to 3 equals word.
            int slot = (word >> 2) * 4 + word & 3;
            try {
                roundKey[slot] = key[pos] & 0xff | (key[pos + 1] & 0xff) << 8 | (key[pos + 2] & 0xff) << 16
                        | key[pos + 3] << 24;
            } catch (Exception e) {
                break;
            }
            pos += 4;
            word++;
        }
        // Published before expansion, since _initRoundKeyTab reads the array back from TB[5] and
        // extends it in place.
        TB[5] = roundKey;
        _initRcon();
    }

    /**
     * r[i] is 2 to the power i in GF(2^8): 1, 2, 4, ..., 0x80, 0x1B, 0x36; the expansion reads
     * only r[0] to r[9].
     */
    private static final void _initRcon() {
        int []r = new int[30];
        int tmp = 1;
        for (int i = 0; i < 30; ++i) {
            r[i] = tmp;
            tmp = (tmp << 1) ^ (tmp >>> 7) * 283;
        }
        _initRoundKeyTab(r);
    }

    private static final void _initRoundKeyTab(int[] r) {
        int []roundKey = (int [])TB[5];
        byte []sBox = (byte [])TB[0];
        int k, i;

        // Word i is word i - 4 XOR word i - 1, and every fourth word is first rotated, substituted
        // and XORed with r[i/4 - 1]; (x >> 2) * 4 + (x & 3) equals x for non-negative x, so the
        // indices are just i - 1, i and i - 4.
        for (i = 4; i < 44; ++i) {
            k = roundKey[((i - 1) >> 2) * 4 + ((i - 1) & 3)];
            if (i % 4 == 0)
                k = _applyRcon(k, r, i, sBox);
            roundKey[(i >> 2) * 4 + (i & 3)] = roundKey[((i - 4) >> 2) * 4 + ((i - 4) & 3)] ^ k;
        }
    }

    private static final void _initBoth() {
        int []ck = {};
        long t = (Long.MAX_VALUE - System.currentTimeMillis()) >> 63;
        t &= 1;
        ck[2] ^= (int)t;
        TB[6] = ck;
    }

    /**
     * Rotates right by s: Java masks shift counts to five bits, so << (-s) shifts left by 32 - s;
     * for s = 8 the low byte moves to the top.
     */
    private static final int _rotRight(int x, int s) {
        return (x << (-s)) | ((x >>> s));
    }

    /**
     * With words packed low byte first, rotating right by 8 is the AES RotWord step, followed by
     * SubWord and the round constant for word i.
     */
    private static final int _applyRcon(int k, int[] r, int i, byte[]S) {
        int ks;
        k = _rotRight(k, 8);
        ks = _subWord(k, S);
        k = ks^r[i / 4 - 1];
        return k;
    }

    /**
     * Runs four rounds, each made of eight modPow steps followed by taking a value from PipeSlot,
     * XORing it into input6 (which feeds later steps) and clearing the slot; the final Blind is
     * folded into seed word 0.
     */
    private static final void _initEC() throws InterruptedException {
        BigInteger[] E = PipeSlot;
        BigInteger e = new BigInteger("", 16);
        BigInteger n = new BigInteger("", 36);
        BigInteger input6 = new BigInteger("", 36);
        BigInteger input7 = new BigInteger("", 36);
        BigInteger Blind = new BigInteger("", 36);

        for (int SK = 0; SK < 4; ++SK) {
            for (int R = 0; R < 8; ++R) {
                Blind = Blind.add(input6).xor(input7).modPow(e, n);
            }
            synchronized (E) {
                // Looped so that timed or spurious wakeups check the slot again; clearing it below
                // is what lets _initPE post its next value.
                while (E[0] == null)
                    E.wait(5000);
                input6 = input6.xor(E[0]);
                E[0]=null;
            }
        }
        int []bv = (int[])TB[6];
        bv[0]^=Blind.intValue();        
    }

    /**
     * Posts its Blind into PipeSlot after each batch of eight modPow steps; while the slot is
     * still full it notifies, releases the lock, yields and retries. Its own final Blind is folded
     * into seed word 1.
     */
    private static final void _initPE() {
        BigInteger[] E = PipeSlot;
        BigInteger e = new BigInteger("", 16);
        BigInteger n = new BigInteger("", 36);
        BigInteger input6 = new BigInteger("", 36);
        BigInteger input7 = new BigInteger("", 36);
        BigInteger Blind = new BigInteger("", 36);

        for (int SK = 0; SK < 4; ++SK) {
            for (int R = 0; R < 8; ++R) {
                Blind = Blind.add(input6).xor(input7).modPow(e, n);
            }
            while (true) {
                Thread.yield();
                synchronized (E) {
                    if (E[0] == null) {
                        E[0] = Blind;
                        // Notifying in both branches wakes _initEC whether it must take the new
                        // value or has yet to clear the old one.
                        E.notifyAll();
                        break;
                    }
                    else
                        E.notifyAll();
                }
            }
        }
        int []bv = (int[])TB[6];
        bv[1]^=Blind.intValue();
    }

    /**
     * Runs each byte lane of k through the S-box; the top byte needs no mask because shifting it
     * by 24 discards its sign extension.
     */
    private static final int _subWord(int k, byte[] S) {
        int kr = S[10] << 16;
        try {
            kr = (((S[k&0xff]&0xff))
                  | ((S[(k>>8)&0xff]&0xff)<<8)
                  | ((S[(k>>16)&0xff]&0xff)<<16)
                  | ((S[(k>>24)&0xff])<<24));
        }
        catch (Throwable t) {
            try {
                kr = (S[(k&0x7f)]>>8);
            }
            catch (Throwable tt) {
            }
        }
        return kr;
    }

    // Decodes the given string; the key stream also depends on the name of the frame found by findCallerDepth.
    static final String _getSig(Object o) {
        // Tables are built on first use.
        if(TB==null){
            _initTables();
        }
        StackTraceElement [] ste = Thread.currentThread().getStackTrace();
        StringBuilder sb = new StringBuilder();
        // The frame at depth TB[7] in this new trace is hashed and XORed into all four seed words,
        // so the key stream varies with the method found at that depth.
        int hash = sb.append(ste[((Integer)TB[7]).intValue()].getClassName())
            .append(ste[((Integer)TB[7]).intValue()].getMethodName()).toString().hashCode();
        int []rk  = (int [])TB[6];
        int C2 = hash ^ rk[0];
        int C3 = hash ^ rk[1];
        int C4 = hash ^ rk[2];
        int C5 = hash ^ rk[3];
        // rk now refers to the 44-word round-key schedule rather than the seed words.
        rk = (int [])TB[5];
        int t0, t1, t2, t3, k0, k1, k2, k3, r2;
        int Te0[] = (int [])TB[1];
        int Te1[] = (int [])TB[2];
        int Te2[] = (int [])TB[3];
        int Te3[] = (int [])TB[4];
        byte r1[] = (byte [])TB[0];
        char []c = ((String) o).toCharArray();
        int len = c.length;
        int pos = 0;
        try {
            while(pos < len) {
                // Each block of eight chars uses one 128-bit block: the previous output block is
                // encrypted again, so chars 8 to 15 use the encryption of the block that served
                // chars 0 to 7.
                if (pos % 8 == 0) {
                    t0 = C2 ^ rk[0];
                    t1 = C3 ^ rk[1];
                    t2 = C4 ^ rk[2];
                    t3 = C5 ^ rk[3];
                    // rk[0..3] were applied above; each loop pass does two T-table rounds and r2
                    // goes 4, 12, 20, 28, so the loop covers rounds 1 to 8 and leaves r2 at 36.
                    r2 = 4;

                    do {
                        k0 = Te0[t0&0xff] ^ Te1[(t1>>8)&0xff] ^
                            Te2[(t2>>16)&0xff] ^ Te3[t3>>>24] ^ rk[r2];
                        k1 = Te0[t1&0xff] ^ Te1[(t2>>8)&0xff] ^
                            Te2[(t3>>16)&0xff] ^ Te3[t0>>>24] ^ rk[r2+1];
                        k2 = Te0[t2&0xff] ^ Te1[(t3>>8)&0xff] ^
                            Te2[(t0>>16)&0xff] ^ Te3[t1>>>24] ^ rk[r2+2];
                        k3 = Te0[t3&0xff] ^ Te1[(t0>>8)&0xff] ^
                            Te2[(t1>>16)&0xff] ^ Te3[t2>>>24] ^ rk[r2+3];
                        t0 = Te0[k0&0xff] ^ Te1[(k1>>8)&0xff] ^
                            Te2[(k2>>16)&0xff] ^ Te3[k3>>>24] ^ rk[r2+4];
                        t1 = Te0[k1&0xff] ^ Te1[(k2>>8)&0xff] ^
                            Te2[(k3>>16)&0xff] ^ Te3[k0>>>24] ^ rk[r2+5];
                        t2 = Te0[k2&0xff] ^ Te1[(k3>>8)&0xff] ^
                            Te2[(k0>>16)&0xff] ^ Te3[k1>>>24] ^ rk[r2+6];
                        t3 = Te0[k3&0xff] ^ Te1[(k0>>8)&0xff] ^
                            Te2[(k1>>16)&0xff] ^ Te3[k2>>>24] ^ rk[r2+7];
                        r2 += 8;
                    } while (r2 < 36);

                    // Round 9, keyed with rk[36..39].
                    k0 = Te0[t0&0xff] ^ Te1[(t1>>8)&0xff] ^
                        Te2[(t2>>16)&0xff] ^ Te3[t3>>>24] ^ rk[r2];
                    k1 = Te0[t1&0xff] ^ Te1[(t2>>8)&0xff]
                        ^ Te2[(t3>>16)&0xff] ^ Te3[t0>>>24] ^ rk[r2+1];
                    k2 = Te0[t2&0xff] ^ Te1[(t3>>8)&0xff]
                        ^ Te2[(t0>>16)&0xff] ^ Te3[t1>>>24] ^ rk[r2+2];
                    k3 = Te0[t3&0xff] ^ Te1[(t0>>8)&0xff]
                        ^ Te2[(t1>>16)&0xff] ^ Te3[t2>>>24] ^ rk[r2+3];
                    // Last round: plain S-box lookups without the mixing step, XORed with
                    // rk[40..43]; the result becomes the next feedback block.
                    C2 = (r1[k0&0xff]&0xff) ^ ((r1[(k1>>8)&0xff]&0xff)<<8)
                        ^ ((r1[(k2>>16)&0xff]&0xff)<<16) ^ ((r1[k3>>>24])<<24)
                        ^ rk[r2+4];
                    C3 = (r1[k1&0xff]&0xff) ^ ((r1[(k2>>8)&0xff]&0xff)<<8)
                        ^ ((r1[(k3>>16)&0xff]&0xff)<<16) ^ ((r1[(k0>>>24)])<<24)
                        ^ rk[r2+5];
                    C4 = (r1[k2&0xff]&0xff) ^ ((r1[(k3>>8)&0xff]&0xff)<<8)
                        ^ ((r1[(k0>>16)&0xff]&0xff)<<16) ^ ((r1[(k1>>>24)])<<24)
                        ^ rk[r2+6];
                    C5 = (r1[k3&0xff]&0xff)
                        ^ ((r1[(k0>>8)&0xff]&0xff)<<8)
                        ^ ((r1[(k1>>16)&0xff]&0xff)<<16) ^ ((r1[(k2>>>24)])<<24)
                        ^ rk[r2+7];
                }
                // Each 32-bit word masks two chars, its high half first; the compound XOR keeps
                // only the low 16 bits, so pos 9 uses the low half of C2.
                switch(pos % 8) {
                case 0:
                    c[pos] ^= (C2 >> 16); break;
                case 1:
                    c[pos] ^= C2; break;
                case 2:
                    c[pos] ^= (C3 >> 16); break;
                case 3:
                    c[pos] ^= C3; break;
                case 4:
                    c[pos] ^= (C4 >> 16); break;
                case 5:
                    c[pos] ^= C4; break;
                case 6:
                    c[pos] ^= (C5 >> 16); break;
                case 7:
                    c[pos] ^= C5; break;
                }
                ++pos;
            }
        } catch (Exception e) {
            // the remaining characters are returned as they are
        }
        return new String(c);
    }

    /**
     * Runs one stage; _initTables uses stages 1, 3, 4, 7 and 8.
     */
    @Override
    public void run() {
        try {
            switch (stage) {
            case 0:
                _initPerm(); break;
            case 1:
                _initInvSbox(); break;
            case 2:
                _initSbox(null); break;
            case 3:
                _initKey(); break;
            case 4:
                _initBoth(); break;
            case 5:
                _loadKey(null); break;
            case 6:
                _initRcon(); break;
            case 7:
                _initEC(); break;
            case 8:
                _initPE(); break;
            default:
                break;
            }
        } catch (InterruptedException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to E is unchecked and erased, so a checked exception escapes without a throws
     * clause; the RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
