/*
 * Supplies data for a plate-number picker: a first list of 31 province characters and, for a
 * chosen province index, the letters offered next. indexOfProvince turns a character into that
 * index, getPlateLetters builds a new letter list from the index on every call, and
 * indexOfPlateLetter rebuilds the same list to find a letter's position. The picker has no further
 * levels, so its children are empty and its offsets are 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlateLetterPicker implements PickerSource {
   /**
    * Order matters: indexOfProvince and getProvinces both use these positions, and getPlateLetters
    * looks the character up again by that index.
    */
   private static final String[] provinces = new String[]{"京", "津", "冀", "晋", "蒙", "辽", "吉", "黑", "沪", "苏", "浙", "皖", "闽", "赣", "鲁", "豫", "鄂", "湘", "粤", "桂", "琼", "渝", "川", "贵", "云", "藏", "陕", "甘", "青", "宁", "新"};

   @Override
   public int indexOfProvince(Object province) {
      // The comparison goes through toString, so any object whose text equals one of the
      // characters matches; no match gives -1.
      if (province == null) {
         return -1;
      } else {
         int index = 0;

         for(String candidate : provinces) {
            if (candidate.equals(province.toString())) {
               return index;
            }

            ++index;
         }

         return -1;
      }
   }

   // Letters that may follow the given province's character on a plate.
   @Override
   public List getPlateLetters(int province) {
      List<String> letter = new ArrayList();
      // -1, the no-match result of indexOfProvince, falls back to the first province, 京. An index
      // above 30 throws from the list lookup instead.
      if (province == -1) {
         province = 0;
      }

      String provinceName = (String)this.getProvinces().get(province);
      int group;
      // Each of the 31 characters has its own case, so group -1 and the default branch below would
      // need a character outside provinces, which the index lookup cannot yield.
      switch (provinceName) {
         case "云":
            group = 0;
            break;
         case "京":
            group = 1;
            break;
         case "冀":
            group = 2;
            break;
         case "吉":
            group = 3;
            break;
         case "宁":
            group = 4;
            break;
         case "川":
            group = 5;
            break;
         case "新":
            group = 6;
            break;
         case "晋":
            group = 7;
            break;
         case "桂":
            group = 8;
            break;
         case "沪":
            group = 9;
            break;
         case "津":
            group = 10;
            break;
         case "浙":
            group = 11;
            break;
         case "渝":
            group = 12;
            break;
         case "湘":
            group = 13;
            break;
         case "琼":
            group = 14;
            break;
         case "甘":
            group = 15;
            break;
         case "皖":
            group = 16;
            break;
         case "粤":
            group = 17;
            break;
         case "苏":
            group = 18;
            break;
         case "蒙":
            group = 19;
            break;
         case "藏":
            group = 20;
            break;
         case "豫":
            group = 21;
            break;
         case "贵":
            group = 22;
            break;
         case "赣":
            group = 23;
            break;
         case "辽":
            group = 24;
            break;
         case "鄂":
            group = 25;
            break;
         case "闽":
            group = 26;
            break;
         case "陕":
            group = 27;
            break;
         case "青":
            group = 28;
            break;
         case "鲁":
            group = 29;
            break;
         case "黑":
            group = 30;
            break;
         default:
            group = -1;
            break;
      }

      // 65 is 'A'. Each case below adds letters from 'A' up to its bound and then removes some or
      // appends more, so appended letters land after the run.
      int code = 65;
      switch (group) {
         case 0:
            letter.add("A-V");
            for (; code <= 83; ++code) {
               letter.add(String.valueOf((char)code));
            }

            letter.remove("B");
            letter.remove("I");
            letter.remove("O");
            break;
         // 京: A to M without I, then Y, for 13 letters.
         case 1:
            for (; code <= 77; ++code) {
               letter.add(String.valueOf((char)code));
            }

            letter.remove("I");
            letter.add("Y");
            break;
         // 冀: A to H, then J, R, S and T, for 12 letters.
         case 2:
            for (; code <= 72; ++code) {
               letter.add(String.valueOf((char)code));
            }

            letter.add("J");
            letter.add("R");
            letter.add("S");
            letter.add("T");
            break;
         // 吉 and 闽: A to K without I, for 10 letters.
         case 3:
         case 26:
            for (; code <= 75; ++code) {
               letter.add(String.valueOf((char)code));
            }

            letter.remove("I");
            break;
         // 宁 and 琼: A to E.
         case 4:
         case 14:
            for (; code <= 69; ++code) {
               letter.add(String.valueOf((char)code));
            }
            break;
         case 5:
            for (; code <= 90; ++code) {
               letter.add(String.valueOf((char)code));
            }

            letter.remove("G");
            letter.remove("I");
            letter.remove("O");
            break;
         case 6:
         case 30:
            for (; code <= 82; ++code) {
               letter.add(String.valueOf((char)code));
            }

            letter.remove("I");
            letter.remove("O");
            break;
         // 晋: A to M without G and I, for 11 letters.
         case 7:
            for (; code <= 77; ++code) {
               letter.add(String.valueOf((char)code));
            }

            letter.remove("G");
            letter.remove("I");
            break;
         case 8:
            for (; code <= 80; ++code) {
               letter.add(String.valueOf((char)code));
            }

            letter.remove("I");
            letter.remove("O");
            letter.add("R");
            break;
         // 沪: A to D, then R.
         case 9:
            for (; code <= 68; ++code) {
               letter.add(String.valueOf((char)code));
            }

            letter.add("R");
            break;
         // 津 and 青: A to H.
         case 10:
         case 28:
            for (; code <= 72; ++code) {
               letter.add(String.valueOf((char)code));
            }
            break;
         // 浙: A to L without I, for 11 letters.
         case 11:
            for (; code <= 76; ++code) {
               letter.add(String.valueOf((char)code));
            }

            letter.remove("I");
            break;
         // 渝: leaves A, B and C.
         case 12:
            for (; code <= 68; ++code) {
               letter.add(String.valueOf((char)code));
            }

            letter.remove("D");
            letter.remove("E");
            break;
         // 湘: A to N without I, then U, for 14 letters.
         case 13:
            for (; code <= 78; ++code) {
               letter.add(String.valueOf((char)code));
            }

            letter.remove("I");
            letter.remove("O");
            letter.add("U");
            break;
         case 15:
         case 24:
            for (; code <= 80; ++code) {
               letter.add(String.valueOf((char)code));
            }

            letter.remove("I");
            letter.remove("O");
            break;
         case 16:
         case 25:
            for (; code <= 83; ++code) {
               letter.add(String.valueOf((char)code));
            }

            letter.remove("I");
            letter.remove("O");
            break;
         case 17:
            for (; code <= 90; ++code) {
               letter.add(String.valueOf((char)code));
            }

            letter.remove("I");
            letter.remove("O");
            break;
         // 苏: A to N without I, for 13 letters.
         case 18:
            for (; code <= 78; ++code) {
               letter.add(String.valueOf((char)code));
            }

            letter.remove("I");
            break;
         // 蒙 and 赣: A to M without I, for 12 letters.
         case 19:
         case 23:
            for (; code <= 77; ++code) {
               letter.add(String.valueOf((char)code));
            }

            letter.remove("I");
            break;
         // 藏 and 贵: A to J without I, for 9 letters.
         case 20:
         case 22:
            for (; code <= 74; ++code) {
               letter.add(String.valueOf((char)code));
            }

            letter.remove("I");
            break;
         case 21:
            for (; code <= 85; ++code) {
               letter.add(String.valueOf((char)code));
            }

            letter.remove("I");
            letter.remove("O");
            break;
         // 陕: A to K without I, then V, for 11 letters.
         case 27:
            for (; code <= 75; ++code) {
               letter.add(String.valueOf((char)code));
            }

            letter.remove("I");
            letter.add("V");
            break;
         case 29:
            for (; code <= 86; ++code) {
               letter.add(String.valueOf((char)code));
            }

            letter.remove("I");
            letter.remove("O");
            letter.add("Y");
            break;
         default:
            break;
      }

      return letter;
   }

   @Override
   public int indexOfPlateLetter(int province, Object letter) {
      if (letter == null) {
         return -1;
      } else {
         // Rebuilds the list for the same province, including the -1 fallback, so the returned
         // positions line up with what getPlateLetters shows; for 云 the extra first entry moves
         // each letter up by one.
         List<String> letters = this.getPlateLetters(province);
         int size = letters.size();

         for(int index = 0; index < size; ++index) {
            if (((String)letters.get(index)).equals(letter.toString())) {
               return index;
            }
         }

         return -1;
      }
   }

   @Override
   public int getPlateOffset(int province, int letter, Object offset) {
      // Always 0, whatever the arguments.
      return 0;
   }

   @Override
   public List getProvinces() {
      // A fresh copy on each call, so callers may modify it without touching provinces.
      List<String> list = new ArrayList();
      Collections.addAll(list, provinces);
      return list;
   }

   /**
    * There are no lower levels: hasChildren is false, getChildren returns an empty list and isLeaf
    * is true.
    */
   @Override
   public boolean hasChildren() {
      return false;
   }

   @Override
   public List getChildren(int firstPicker, int thirdPicker) {
      return new ArrayList();
   }

   @Override
   public boolean isLeaf() {
      return true;
   }
}
