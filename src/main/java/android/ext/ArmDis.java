package android.ext;

import java.util.Locale;

/**
 * Entry points for disassembling and assembling ARM and Thumb code. An instance carries per-call
 * state (input, widthp, valuep) and can be passed back in as `reuse`; a null `reuse` gets a fresh
 * instance.
 */
public class ArmDis
{
  static final int I_BIT = 22;
  static final int P_BIT = 24;
  static final int U_BIT = 23;
  static final int W_BIT = 21;

  /**
   * Thrown whenever the input does not fit the form being parsed. One shared instance is reused,
   * so a throw allocates nothing.
   */
  static final NextAsm nextAsm = new NextAsm();

  Input input;
  int widthp;

  /**
   * When op_addr is 0 the offset is printed as signed, and the shown address is its magnitude.
   * Otherwise the target is op_addr + off, followed by the offset's sign, magnitude and arrow.
   * Example: op_addr 0x1000 and off -8 give target 0xFF8, then '-', 8 and an up arrow. An off of 0
   * also prints '-' and the up arrow.
   */
  static void printAddr(
    StringBuilder result, long op_addr, long off) {
    long shown = off;
    if (op_addr == 0) {
      if (off < 0) {
        shown = -off;
        result.append('-');
      }
      else
        result.append('+');
    }

    result.append(unscramble(895, 897, -30980));
    op_addr += shown;
    // A zero target is never recorded as the last address.
    if (op_addr != 0)
      ItemContextMenu.setLastArmAddr(op_addr);
    ToolsLight.prefixLongHex(result, 8, op_addr);

    result.append(unscramble(897, 899, -19718)).
      append(off <= 0 ? '-' : '+').append(unscramble(899, 901, -32009)).
      append(Long.toHexString(off > 0 ? off : -off).toUpperCase(Locale.US)).
      append(' ').append(off > 0 ? '\u2193' : '\u2191');
  }

  /**
   * Returns 0 past len. Parsers use this as an end marker, so they stop at the end of the string
   * without bounds checks. A '\0' inside s stops them the same way.
   */
  static final char charAt(String s, int len, int index)
  {
    return index < len ?
      s.charAt(index) :
      0;
  }

  /**
   * Drops the 0 end marker so it never reaches the output.
   */
  static final void append(StringBuilder s, char c)
  { if (c != 0) s.append(c); }

  int valuep;

  /**
   * Parses a field spec such as "0-3,16-19" starting at index. It gathers those opcode bits and
   * packs each field above the previous one, lowest first. Every field is "n" or "n-m" with n <=
   * m, and fields are separated by ','. The packed bits go in valuep and their total count in
   * widthp.
   */
  static int decodeBitfield(
      String s, int len, int index,
      int opcode, ArmDis r)
  {
    int value = 0;
    char c;
    int bit = 0;

    do {
      c = charAt(s, len, index);
      int first = 0;
      while (c >= '0' && c <= '9')
      { first = 10 * first + c - '0'; c = charAt(s, len, ++index); }

      int last;
      if (c == '-')
      {
        c = charAt(s, len, ++index);
        last = 0;
        while (c >= '0' && c <= '9')
        { last = 10 * last + c - '0'; c = charAt(s, len, ++index); }
      }
      else last = first;

      int length = last - first;
      // A reversed range such as "7-3" is rejected with the full context in the message.
      if (length < 0)
        throw new RuntimeException(
          new StringBuilder(unscramble(663, 685, 27615)).
            append(length).append(unscramble(685, 687, 29431)).append(first).
            append(unscramble(687, 689, 32199)).append(last).
            append(unscramble(689, 692, 26816)).append(s).
            append(unscramble(692, 695, 31017)).append(index).
            append(unscramble(695, 697, 27037)).append(len).append(unscramble(697, 701, 25962)).
            append(Integer.toHexString(opcode)).
            toString());
      // Example: "0-3,16-19" on opcode 0x000A0005 gives 5 in bits 0-3 and 0xA in bits 4-7. That is
      // value 0xA5 with width 8.
      value |= ((opcode >> first) & ((2 << length) - 1)) << bit;
      bit += length + 1;
      ++index;
    } while (c == ',');
    r.valuep = value;
    r.widthp = bit;

    // Returns the position of the character that ended the spec, or len if the string ran out.
    return index - 1;
  }

  /**
   * Inverse of the decoder above. It scatters consecutive bits of value into the fields named by
   * the spec, ORed into r.valuep, so valuep must hold the bits already set before the call.
   * Example: "0-3,16-19" with value 0xA5 and valuep 0 yields 0x000A0005.
   */
  static int decodeBitfield(
      String s, int len, int index,
      ArmDis r, int value)
  {
    int result = r.valuep;
    char c;
    int bit = 0;

    do {
      c = charAt(s, len, index);
      int first = 0;
      while (c >= '0' && c <= '9')
      { first = 10 * first + c - '0'; c = charAt(s, len, ++index); }

      int last;
      if (c == '-')
      {
        c = charAt(s, len, ++index);
        last = 0;
        while (c >= '0' && c <= '9')
        { last = 10 * last + c - '0'; c = charAt(s, len, ++index); }
      }
      else last = first;

      int length = last - first;
      if (length < 0)
        throw new RuntimeException(
          new StringBuilder(unscramble(701, 723, 30788)).
            append(length).append(unscramble(723, 725, 26313)).append(first).
            append(unscramble(725, 727, 25315)).append(last).
            append(unscramble(727, 730, 19030)).append(s).
            append(unscramble(730, 733, 27533)).append(index).
            append(unscramble(733, 735, 27116)).append(len).append(unscramble(735, 739, 19191)).
            append(Integer.toHexString(value)).
            toString());

      int value0 = value >> bit;
      int mask = (2 << length) - 1;
      value0 &= mask;
      value0 <<= first;
      mask <<= first;
      mask &= -1 >> bit;
      result |= value0;
      // A field bit that is already set and disagrees with the new bits means the operand cannot
      // be encoded this way. Example: result holds 0b0010 in the field and value0 is 0b0101; the
      // OR gives 0b0111, which is not 0b0101, so this throws.
      if ((result & mask) != value0)
        throw nextAsm;
      bit += length + 1;
      ++index;
    } while (c == ',');
    r.valuep = result;
    r.widthp = bit;

    return index - 1;
  }

  /**
   * Prints Rm from bits 0-3 and, if bits 4-11 are not all zero, its shift. Bit 4 clear means an
   * immediate shift, with the amount in bits 7-11 and the type in bits 5-6. Bit 4 set means a
   * register shift, with Rs in bits 8-11.
   */
  static void decodeShift(
    StringBuilder s,
    int op,
    boolean thumb)
  {
    s.append(REG[op & 0xF]);
    op &= 0x0FF0;
    if (op == 0)
      return;
    if ((op & 0x10) == 0)
    {
      int i = (op & 0xF80) >> 7;
      int c = (op & 0x060) >> 5;
      // An amount of 0 with type 3 is printed as its own fixed form. With types 1 and 2 it stands
      // for 32: op 0x020 prints #32. Type 0 with amount 0 never gets here because op is then 0.
      if (i == 0)
      {
        if (c == 3)
        {
          s.append(unscramble(744, 749, -4632));
          return;
        }
        else
          i = 32;
      }
      s.append(unscramble(749, 751, -13723));
      // The shift type name is printed only in Thumb mode.
      if (thumb)
        s.append(SHIFT[c]).append(' ');
      s.append('#').append(i);
    }
    else if ((op & 0x80) == 0x80)
      s.append(unscramble(751, 777, -2633));
    else
    {
      s.append(unscramble(777, 779, -13035));
      if (thumb)
        s.append(SHIFT[(op & 0x60) >> 5]).append(' ');
      s.append(REG[(op & 0xF00) >> 8]);
    }
  }

  /**
   * Parses the text written by the printer above back into the same bit layout, starting from op.
   * It throws nextAsm on anything that does not fit.
   */
  static int decodeShift(
    int op, Input in, boolean thumb)
  {
    int tmp = in.index(REG);
    if (tmp == -1) throw nextAsm;
    op |= tmp;
    if (!in.check(unscramble(739, 741, -5024)))
      return op;
    // This fixed form encodes as type 3 with amount 0, the pattern the printer treats specially.
    if (in.check(unscramble(741, 744, -7935)))
    {
      op |= 3 << 5;
      return op;
    }
    int c = 0;
    if (thumb)
    {
      c = in.index(SHIFT);
      if (c == -1) throw nextAsm;
      op |= c << 5;
      // In Thumb mode a space must follow the shift type name.
      if (!in.check(' ')) throw nextAsm;
    }
    if (in.check('#'))
    {
      c = in.getInt();
      // Amounts 0 to 32 are accepted. 32 is stored as 0, matching the printer's reading of 0 as
      // 32.
      if (c < 0 || c > 32) throw nextAsm;
      if (c == 32) c = 0;
      op |= c << 7;
    }
    else
    {
      // A register shift sets bit 4 and leaves bit 7 clear, so it never yields the form printed
      // for bit 7.
      op |= 0x10;
      tmp = in.index(REG);
      if (tmp == -1) throw nextAsm;
      op |= tmp << 8;
    }
    return op;
  }

  /**
   * Names a banked register code. The cases must stay paired with the parser below so that
   * printing and parsing round-trip. An unknown code is printed with its number in a fixed
   * wrapper.
   */
  static void bankedRegname(StringBuilder s, int code)
  {
    String r;
    switch (code)
    {
      case 32: r = unscramble(354, 360, -4129);    break;
      case 33: r = unscramble(360, 366, -7413);    break;
      case 34: r = unscramble(366, 373, -3949);    break;
      case 35: r = unscramble(373, 380, -1940);    break;
      case 36: r = unscramble(380, 387, -4566);    break;
      case 37: r = unscramble(387, 393, -6150);    break;
      case 38: r = unscramble(393, 399, -7837);    break;
      case 40: r = unscramble(399, 405, -653);     break;
      case 41: r = unscramble(405, 411, -6585);    break;
      case 42: r = unscramble(411, 418, -11007);   break;
      case 43: r = unscramble(418, 425, -5595);    break;
      case 44: r = unscramble(425, 432, -11231);   break;
      case 45: r = unscramble(432, 438, -4529);    break;
      case 46: r = unscramble(438, 444, -8181);    break;
      case 48: r = unscramble(444, 450, -3527);    break;
      case 49: r = unscramble(450, 456, -11734);   break;
      case 50: r = unscramble(456, 462, -3037);    break;
      case 51: r = unscramble(462, 468, -11887);   break;
      case 52: r = unscramble(468, 474, -7239);    break;
      case 53: r = unscramble(474, 480, -5773);    break;
      case 54: r = unscramble(480, 486, -2122);    break;
      case 55: r = unscramble(486, 492, -3347);    break;
      case 60: r = unscramble(492, 498, -1377);    break;
      case 61: r = unscramble(498, 504, -5303);    break;
      case 62: r = unscramble(504, 511, -5413);    break;
      case 63: r = unscramble(511, 517, -4153);    break;
      case 79: r = unscramble(517, 521, -1428);    break;
      case 110: r = unscramble(521, 529, -4717);   break;
      case 112: r = unscramble(529, 537, -3155);   break;
      case 114: r = unscramble(537, 545, -3446);   break;
      case 116: r = unscramble(545, 553, -3205);   break;
      case 118: r = unscramble(553, 561, -5466);   break;
      case 124: r = unscramble(561, 569, -2004);   break;
      case 126: r = unscramble(569, 577, -1138);   break;
      case 15: r = unscramble(350, 354, -7085);    break;
      default:
        s.append(unscramble(342, 350, -8022)).append(code).append(')');
        return;
    }
    s.append(r);
  }

  /**
   * Returns -1 if nothing matches. The numeric wrapper form accepts only 7-bit codes (0 to 127)
   * and requires the closing ')'.
   */
  static int bankedRegname(Input in)
  {
    int c;
    if (in.check(unscramble(107, 111, -2295))) c = 15;
    else if (in.check(unscramble(111, 117, -11436)))  c = 32;
    else if (in.check(unscramble(117, 123, -5264)))   c = 33;
    else if (in.check(unscramble(123, 130, -15)))     c = 34;
    else if (in.check(unscramble(130, 137, -131)))    c = 35;
    else if (in.check(unscramble(137, 144, -7862)))   c = 36;
    else if (in.check(unscramble(144, 150, -429)))    c = 37;
    else if (in.check(unscramble(150, 156, -11300)))  c = 38;
    else if (in.check(unscramble(156, 162, -6781)))   c = 40;
    else if (in.check(unscramble(162, 168, -11396)))  c = 41;
    else if (in.check(unscramble(168, 175, -405)))    c = 42;
    else if (in.check(unscramble(175, 182, -8080)))   c = 43;
    else if (in.check(unscramble(182, 189, -6905)))   c = 44;
    else if (in.check(unscramble(189, 195, -2110)))   c = 45;
    else if (in.check(unscramble(195, 201, -4370)))   c = 46;
    else if (in.check(unscramble(201, 207, -10984)))  c = 48;
    else if (in.check(unscramble(207, 213, -5667)))   c = 49;
    else if (in.check(unscramble(213, 219, -12082)))  c = 50;
    else if (in.check(unscramble(219, 225, -6300)))   c = 51;
    else if (in.check(unscramble(225, 231, -10304)))  c = 52;
    else if (in.check(unscramble(231, 237, -6681)))   c = 53;
    else if (in.check(unscramble(237, 243, -11987)))  c = 54;
    else if (in.check(unscramble(243, 249, -2103)))   c = 55;
    else if (in.check(unscramble(249, 255, -876)))    c = 60;
    else if (in.check(unscramble(255, 261, -11812)))  c = 61;
    else if (in.check(unscramble(261, 268, -2351)))   c = 62;
    else if (in.check(unscramble(268, 274, -5776)))   c = 63;
    else if (in.check(unscramble(274, 282, -40)))     c = 110;
    else if (in.check(unscramble(282, 290, -68)))     c = 112;
    else if (in.check(unscramble(290, 298, -7308)))   c = 114;
    else if (in.check(unscramble(298, 306, -5012)))   c = 116;
    else if (in.check(unscramble(306, 314, -2415)))   c = 118;
    else if (in.check(unscramble(314, 322, -3305)))   c = 124;
    else if (in.check(unscramble(322, 330, -2176)))   c = 126;
    else if (in.check(unscramble(330, 334, -5039)))   c = 79;
    else if (in.check(unscramble(334, 342, -7752)))
    {
      c = in.getInt();
      if ((c & ~0x7F) != 0) throw nextAsm;
      if (!in.check(')')) throw nextAsm;
    }
    else
      c = -1;
    return c;
  }

  /**
   * Only the low 4 bits count. The unnamed values 0, 4, 8 and 12 print as "#n".
   */
  static void dataBarrierOption(StringBuilder s, int code)
  {
    String r;
    switch (code &= 0x0F)
    {
      case 15: r = unscramble(620, 622, -18314); break;
      case 14: r = unscramble(622, 624, -18770); break;
      case 13: r = unscramble(624, 626, -19228); break;
      case 11: r = unscramble(626, 629, -21095); break;
      case 10: r = unscramble(629, 634, -19937); break;
      case 9: r = unscramble(634, 639, -21995); break;
      case 7: r = unscramble(639, 641, -28377); break;
      case 6: r = unscramble(641, 645, -27101); break;
      case 5: r = unscramble(645, 650, -18369); break;
      case 3: r = unscramble(650, 653, -19038); break;
      case 2: r = unscramble(653, 658, -27230); break;
      case 1: r = unscramble(658, 663, -28023); break;
      default:
        s.append('#').append(code);
        return;
    }
    s.append(r);
  }

  /**
   * Returns -1 if nothing matches. The "#n" form accepts 0 to 15, so it can also express values
   * that have names.
   */
  static int dataBarrierOption(Input in)
  {
    int c;
    if (in.check(unscramble(577, 582, -22108))) c = 1;
    else if (in.check(unscramble(582, 587, -19280))) c = 2;
    else if (in.check(unscramble(587, 590, -18830))) c = 3;
    else if (in.check(unscramble(590, 595, -17710))) c = 5;
    else if (in.check(unscramble(595, 599, -23886))) c = 6;
    else if (in.check(unscramble(599, 601, -22677))) c = 7;
    else if (in.check(unscramble(601, 606, -18643))) c = 9;
    else if (in.check(unscramble(606, 611, -20614))) c = 10;
    else if (in.check(unscramble(611, 614, -19836))) c = 11;
    else if (in.check(unscramble(614, 616, -27218))) c = 13;
    else if (in.check(unscramble(616, 618, -18383))) c = 14;
    else if (in.check(unscramble(618, 620, -24271))) c = 15;
    else if (in.check('#'))
    {
      c = in.getInt();
      if ((c & ~0x0F) != 0) throw nextAsm;
    }
    else
      c = -1;
    return c;
  }

  /**
   * Character table that every unscramble call reads by its [begin, end) range. Inserting or
   * removing entries shifts every string after that point.
   */
  private static short[] SCRAMBLED = {10346, 10366, 7347, 7352, 6673, 6657, 7657, 7657, 3557, 3553, 5784, 5764, 934, 931,
    1736, 1757, 3275, 3274, 4725, 4714, 2073, 2075, 4479, 4455, 4767, 4748, 6299, 6290, 6792, 6789, 1867, 1826,
    1849, 1843, 1865, 1078, 1108, 4789, 4822, 1799, 1895, 3682, 3587, 2518, 2480, 6043, 6140, 4333, 4233, 6132,
    6033, 110, 4, 6331, 6352, 4642, 4673, 4672, 6905, 6810, 6810, 3655, 3620, 3623, 5907, 5904, 3610, 3588,
    11688, 11707, 12138, 12148, 12138, 7338, 7349, 7339, 6133, 6121, 6135, 6657, 6684, 6658, 335, 341, 331,
    7256, 7235, 7261, 5253, 5275, 5248, 543, 542, 512, 542, 1198, 1201, 1198, 3469, 3474, 3475, 5945, 5931,
    5930, 5504, 5533, 5504, -2230, -2215, -2214, -2213, -11514, -11412, -11509, -11519, -11513, -11514, -5342,
    -5303, -5329, -5339, -5341, -5342, -93, -64, -63, -82, -92, -94, -93, -209, -180, -180, -222, -216, -210,
    -209, -7912, -7813, -7816, -7915, -7905, -7911, -7912, -512, -509, -500, -506, -512, -511, -11376, -11378,
    -11389, -11383, -11377, -11378, -6703, -6725, -6692, -6715, -6710, -6702, -11474, -11451, -11485, -11462,
    -11467, -11475, -455, -422, -421, -460, -467, -478, -454, -8158, -8127, -8127, -8145, -8138, -8135, -8159,
    -6827, -6858, -6859, -6824, -6847, -6834, -6826, -2159, -2158, -2147, -2172, -2165, -2157, -4446, -4420,
    -4431, -4440, -4441, -4417, -10924, -10934, -10937, -10927, -10934, -10935, -5746, -5747, -5758, -5740,
    -5745, -5748, -12158, -12132, -12143, -12131, -12136, -12147, -6345, -6348, -6341, -6345, -6350, -6361,
    -10356, -10350, -10337, -10367, -10366, -10348, -6732, -6729, -6728, -6746, -6747, -6733, -11935, -11905,
    -11918, -11912, -11933, -11927, -2150, -2151, -2154, -2148, -2169, -2163, -808, -826, -821, -807, -805,
    -806, -11889, -11892, -11901, -11887, -11885, -11886, -2412, -2403, -2429, -2418, -2407, -2424, -2431,
    -5853, -5856, -5841, -5832, -5847, -5856, -117, -120, -117, -118, -121, -98, -111, -119, -17, -20, -17, -18,
    -29, -11, -18, -19, -7385, -7388, -7385, -7386, -7381, -7385, -7390, -7369, -5057, -5060, -5057, -5058,
    -5069, -5075, -5074, -5064, -2366, -2367, -2366, -2365, -2354, -2364, -2337, -2347, -3260, -3257, -3260,
    -3259, -3256, -3238, -3240, -3239, -2093, -2096, -2093, -2094, -2081, -2104, -2087, -2096, -5118, -5119,
    -5118, -5117, -7792, -7699, -7690, -7684, -7683, -7682, -7806, -7784, -8062, -7937, -7964, -7954, -7953,
    -7956, -8048, -8054, -7152, -7165, -7168, -7167, -4211, -4121, -4224, -4182, -4180, -4179, -7335, -7374,
    -7340, -7298, -7304, -7303, -3903, -3934, -3933, -3892, -3866, -3872, -3871, -1986, -1955, -1955, -1997,
    -2023, -2017, -2018, -4488, -4581, -4584, -4491, -4513, -4519, -4520, -6231, -6230, -6235, -6257, -6263,
    -6264, -7889, -7887, -7876, -7914, -7920, -7919, -735, -693, -724, -747, -742, -766, -6635, -6530, -6632,
    -6623, -6610, -6602, -10925, -10960, -10959, -10914, -10905, -10904, -10896, -5513, -5612, -5612, -5510,
    -5565, -5556, -5548, -11149, -11248, -11245, -11138, -11193, -11192, -11184, -4580, -4577, -4592, -4567,
    -4570, -4546, -8121, -8103, -8108, -8083, -8094, -8070, -3467, -3477, -3482, -3504, -3509, -3512, -11655,
    -11654, -11659, -11709, -11688, -11685, -2961, -2959, -2948, -2992, -2987, -3008, -11838, -11839, -11826,
    -11806, -11801, -11790, -7179, -7189, -7194, -7208, -7205, -7219, -5856, -5853, -5844, -5870, -5871, -5881,
    -2054, -2076, -2071, -2109, -2088, -2094, -3394, -3395, -3406, -3432, -3453, -3447, -1325, -1331, -1344,
    -1294, -1296, -1295, -5350, -5351, -5354, -5340, -5338, -5337, -5474, -5481, -5495, -5500, -5453, -5470,
    -5461, -4204, -4201, -4200, -4177, -4162, -4169, -1473, -1476, -1473, -1474, -4672, -4669, -4672, -4671,
    -4660, -4619, -4614, -4638, -3074, -3075, -3074, -3073, -3086, -3132, -3105, -3108, -3367, -3366, -3367,
    -3368, -3371, -3335, -3332, -3351, -3288, -3285, -3288, -3287, -3292, -3302, -3303, -3313, -5387, -5386,
    -5387, -5388, -5383, -5421, -5432, -5438, -1921, -1924, -1921, -1922, -1933, -1983, -1981, -1982, -1059,
    -1058, -1059, -1060, -1071, -1050, -1033, -1026, -22037, -22025, -22036, -22040, -22048, -19201, -19229,
    -19208, -19229, -19228, -18883, -18911, -18886, -17764, -17791, -17766, -17762, -17770, -23833, -23812,
    -23839, -23834, -22722, -22747, -18588, -18562, -18587, -18591, -18583, -20685, -20695, -20686, -20695,
    -20690, -19763, -19753, -19764, -27166, -27158, -18334, -18331, -24222, -24216, -18427, -18417, -18723,
    -18726, -19320, -19328, -21008, -21014, -21007, -19850, -19860, -19849, -19860, -19861, -21892, -21914,
    -21891, -21895, -21903, -28334, -28343, -27050, -27059, -27056, -27049, -18351, -18356, -18345, -18349,
    -18341, -18995, -18991, -18998, -27187, -27183, -27190, -27183, -27178, -27930, -27910, -27935, -27931,
    -27923, 27630, 27627, 27631, 27647, 27549, 27574, 27563, 27564, 27647, 27574, 27564, 27647, 27569, 27578,
    27576, 27582, 27563, 27574, 27561, 27578, 27621, 27647, 29388, 29399, 32252, 32231, 26875, 26848, 26855,
    30990, 30994, 30985, 27046, 27069, 25937, 25930, 25946, 25874, 30837, 30832, 30837, 30820, 30726, 30765,
    30768, 30775, 30820, 30765, 30775, 30820, 30762, 30753, 30755, 30757, 30768, 30765, 30770, 30753, 30846,
    30820, 26354, 26345, 25304, 25283, 19053, 19062, 19057, 27562, 27574, 27565, 27095, 27084, 19148, 19159,
    19143, 19087, -5044, -5056, -7853, -7853, -7847, -4668, -4664, -4678, -4678, -4688, -13751, -13755, -2665,
    -2677, -2594, -2597, -2597, -2606, -2608, -2602, -2597, -2665, -2620, -2593, -2594, -2607, -2621, -2606,
    -2619, -2665, -2600, -2617, -2606, -2619, -2602, -2599, -2605, -2679, -12999, -13003, -30857, -30876,
    -30853, -30573, -30530, -26201, -26230, -26230, -26205, -26226, -29964, -29991, -29085, -29080, -29057,
    -29080, -29145, -29083, -29080, -29081, -29074, -29145, -29093, -29060, -29081, -29059, -29088, -29084,
    -29076, -29108, -29071, -29078, -29076, -29063, -29059, -29088, -29082, -29081, -29133, -31590, -31603,
    -31502, -28384, -28409, -28401, -28406, -28413, -28414, -28346, -28415, -28413, -28398, -28346, -28375,
    -28362, -28346, -28332, -31411, -31375, -31380, -31372, -31365, -28355, -28400, -27210, -27237, -27237,
    -31594, -31557, -26082, -26061, -20954, -20947, -20934, -20947, -20894, -20960, -20947, -20958, -20949,
    -20894, -20962, -20935, -20958, -20936, -20955, -20959, -20951, -20983, -20940, -20945, -20951, -20932,
    -20936, -20955, -20957, -20958, -20874, -21876, -21861, -21788, -27280, -27305, -27297, -27302, -27309,
    -27310, -27370, -27311, -27309, -27326, -27370, -27271, -27290, -27370, -27385, -31028, -31100, -19775,
    -19750, -32057, -32113, 2728, 2689, 2728, 2689, 2714, 2689, 2717, 2804, 2799, 2789, 2788, 2791, 2792, 2799,
    2788, 2789, 2719, 2689, 2760, 2767, 2770, 2773, 2771, 2772, 2754, 2773, 2760, 2766, 2767, 2715, 2689, 2692,
    2705, 2700, 2706, 2704, 2777, -4572, -4595, -4586, -4595, -4591, -4488, -4509, -4483, -4481, -4504, -4503,
    -4508, -4498, -4487, -4500, -4497, -4511, -4504, -4589};

  static String UNDEFINED_INSTRUCTION = unscramble(901, 938, 2721);
  static String UNPREDICTABLE_INSTRUCTION = unscramble(938, 957, -4563);
  /**
   * 17 entries; the last is empty, so index 16 adds no condition text.
   */
  static final String[] COND =
    {
    unscramble(0, 2, 10287), unscramble(2, 4, 7421), unscramble(4, 6, 6738), unscramble(6, 8, 7594),
    unscramble(8, 10, 3496), unscramble(10, 12, 5832), unscramble(12, 14, 1008), unscramble(14, 16, 1694),
    unscramble(16, 18, 3203), unscramble(18, 20, 4665), unscramble(20, 22, 2142), unscramble(22, 24, 4403),
    unscramble(24, 26, 4824), unscramble(26, 28, 6359), unscramble(28, 30, 6857), unscramble(30, 35, 1911), ""
    };

  /**
   * 16 entries, indexed by a 4-bit register field.
   */
  static final String[] REG =
    {
    unscramble(35, 37, 1124), unscramble(37, 39, 4839), unscramble(39, 41, 1877), unscramble(41, 43, 3632),
    unscramble(43, 45, 2436), unscramble(45, 47, 6089), unscramble(47, 49, 4287), unscramble(49, 51, 6054),
    unscramble(51, 53, 60),
    unscramble(53, 55, 6377), unscramble(55, 58, 4720), unscramble(58, 61, 6827), unscramble(61, 64, 3605),
    unscramble(64, 66, 5952), unscramble(66, 68, 3670), unscramble(68, 70, 11768)
    };

  static final String[] FP =
    {
    unscramble(70, 73, 12122),
    unscramble(73, 76, 7323), unscramble(76, 79, 6087), unscramble(79, 82, 6706), unscramble(82, 85, 379),
    unscramble(85, 88, 7277), unscramble(88, 91, 5301), unscramble(91, 95, 558)
    };

  /**
   * 4 entries, indexed by the 2-bit shift type field.
   */
  static final String[] SHIFT =
    {
    unscramble(95, 98, 1250), unscramble(98, 101, 3521), unscramble(101, 104, 6008), unscramble(104, 107, 5586)
    };

  public static String getArmOpcode(ArmDis reuse, long addr, long code)
  {
    String r;

    try
    {
      // Disassembly errors are returned as text and only logged, so this overload never throws.
      if (reuse == null)
        reuse = new ArmDis();

      r = Arm.getOpcode(reuse, addr, (int) code);
    }
    catch (Throwable e)
    {
      r = e.toString().
        replace(unscramble(791, 818, -29175),
        unscramble(818, 821, -31544));

      Log.d(unscramble(821, 836, -28314), e);
    }
    return r;
  }

  public static int getArmOpcode(ArmDis reuse, long addr, String e)
  {
    if (reuse == null) reuse = new ArmDis();
    // -1 signals that assembly failed.
    int r = Arm.getOpcode(reuse, addr, e, -1);
    if (r == -1)
    {
      // reuse.input must have been set by the attempt above. Its best partial encoding is
      // disassembled to build the suggestion.
      String armSuggestion = getArmOpcode(reuse, addr, reuse.input.bestOut).
        trim();
      AsmFailedException af = new AsmFailedException(
        new StringBuilder(
          Tools.stringFormat(
          Re.s(unmaskKey(1077427316)),
          unscramble(779, 782, -30922)).
          trim()).
        append(unscramble(782, 784, -30567)).
        append(e).
        append(unscramble(784, 787, -26240)).
        append(
          Tools.stringFormat(
          Re.s(unmaskKey(1077427315)),
          new StringBuilder(unscramble(787, 789, -26199)).
            append(armSuggestion).append(unscramble(789, 791, -29997)).toString()).trim()).
        toString());
      // The message keeps the full suggestion text, but af.suggestion keeps only the part before
      // the first ';'.
      int p = armSuggestion.indexOf(';');
      if (p != -1) armSuggestion = armSuggestion.substring(0, p).trim();
      af.suggestion = armSuggestion;
      af.data = e;
      throw af;
    }
    return r;
  }

  public static String getThumbOpcode(ArmDis reuse, long addr, long code)
  {
    String r;
    try
    {
      // A low halfword whose top five bits are 11101, 11110 or 11111 starts a 32-bit Thumb
      // instruction. Any other halfword is decoded as 16-bit Thumb.
      if (((code & 0xF800L) == 0xF800) ||
        ((code & 0xF800) == 0xF000) ||
        ((code & 0xF800) == 0xE800))
      {
        // Swaps the halves so the first halfword lands in the high 16 bits. Example: 0x8000F000
        // becomes 0xF0008000.
        code = ((code & 0xffffL) << 16) | ((code & 0xFFFF0000L) >> 16 & 0xFFFF);

        if (reuse == null)
          reuse = new ArmDis();

        r = Thumb32.getOpcode(reuse, addr, (int) code);
      }
      else
        r = Thumb16.getOpcode(addr, (int) code);
    }
    catch (Throwable e)
    {
      // As in the ARM overload, errors become the returned text and are only logged.
      r = e.toString().
        replace(unscramble(850, 877, -20916),
        unscramble(877, 880, -21794));

      Log.d(unscramble(880, 895, -27338), e);
    }
    return r;
  }

  public static int getThumbOpcode(ArmDis reuse, long addr, String e)
  {
    if (reuse == null) reuse = new ArmDis();
    int r = Thumb16.getOpcode(reuse, addr, e, -1);
    if (r == -1)
    {
      String thumbSuggestion = getThumbOpcode(reuse, addr, reuse.input.bestOut).
        trim();
      AsmFailedException af = new AsmFailedException(
        new StringBuilder(
          Tools.stringFormat(
          Re.s(unmaskKey(1077427316)),
          unscramble(836, 841, -31463)).
          trim()).
        append(unscramble(841, 843, -28361)).
        append(e).
        append(unscramble(843, 846, -27247)).
        append(
          Tools.stringFormat(
          Re.s(unmaskKey(1077427315)),
          new StringBuilder(unscramble(846, 848, -31588)).
            append(thumbSuggestion).append(unscramble(848, 850, -26055)).toString()).trim()).
        toString());
      int p = thumbSuggestion.indexOf(';');
      if (p != -1)
        thumbSuggestion = thumbSuggestion.
          substring(0, p).trim();
      af.suggestion = thumbSuggestion;
      af.data = e;
      throw af;
    }
    return r;
  }

  public static void main(String[] x)
    throws Throwable
  {
  }

  private static boolean test(int isThumb,
    ArmDis a, long addr, int cmd, int expected)
  { return false; }

  // XOR-decodes the characters SCRAMBLED[begin..end) with the given key
  private static String unscramble(int begin, int end, int key)
  {
    // end must not be less than begin, or the array size is negative.
    char[] cs = new char[end - begin];
    for (int i = 0; i < end - begin; i++)
      cs[i] = (char) (SCRAMBLED[begin + i] ^ key);
    return new String(cs);
  }

// Decodes an obfuscated resource id byte by byte
private static int unmaskKey(final int key) {
  int[] bytes = new int[4];
  // bytes[0] holds the lowest byte of key, and the result is rebuilt in the same order.
  bytes[bytes.length - 1] = key >> 24 & 0xFF;
  bytes[bytes.length - 2] = key >> 16 & 0xFF;
  bytes[bytes.length - 3] = key >> 8  & 0xFF;
  bytes[bytes.length - 4] = key       & 0xFF;
  for (int j = 0 ; j < bytes.length ; j++) {
    // Only the low byte of the constant survives the final & 0xFF masks.
    bytes[j] ^= 0xb72d5f3f;
  }
  return (bytes[0] & 0xFF)
      | ((bytes[1] & 0xFF) << 8)
      | ((bytes[2] & 0xFF) << 16)
      | ((bytes[3] & 0xFF) << 24);
}

}
