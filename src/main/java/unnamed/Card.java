/*
 * Holds a mutable group of values and gives them value semantics: copy() builds a shallow
 * duplicate, and equals(), hashCode() and toString() read the fields through their getters in a
 * fixed order. Equality and hashing use every field except level2, so two cards that differ only
 * in level2 compare equal. The nested Session class is a small mutable record whose counter is
 * raised under a lock, and its state feeds Card's equality and hash through the entry field. Every
 * method except getLevel2 and setLevel2 times itself with System.currentTimeMillis and prints the
 * elapsed milliseconds plus decoded text when that difference exceeds a fixed constant.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Has no declared constructor, so a new Card starts with null references, zero ints and false
 * booleans until the setters run; copy() relies on this by filling a fresh instance field by
 * field.
 */
public class Card {
   /**
    * The five String fields tag, code, description, summary and label are compared with
    * String.equals in equals() and hashed with String.hashCode, with null treated as its own
    * value.
    */
   private String tag;
   private String code;
   private String description;
   private String summary;
   /**
    * Compared with AdLoadController2's own equals and hashCode, so Card equality depends on how
    * that type defines them.
    */
   private AdLoadController2 config;
   /**
    * Held as a plain reference; copy() passes the same Context object to the duplicate, and
    * equality uses Context.equals.
    */
   private Context context;
   /**
    * The only field whose type is declared in this file; equals() and hashCode() delegate to
    * Session, so a change to the session's counter, depth, timestamp or cursor changes the card's
    * equality and hash too.
    */
   private Session entry;
   /**
    * The int fields index, level, priority and offset take any value, negatives included; no
    * setter checks a range.
    */
   private int index;
   private int level;
   /** 竞价分档表里取档用的纵坐标（自动策略类型） */
   private int level2;
   private int priority;
   /**
    * Shared by reference with copies, like every other object-typed field here.
    */
   private AdSlotState owner;
   private String label;
   private boolean visible;
   private boolean enabled;
   private int offset;
   @Nullable
   private AdListener callback;

   /**
    * Returns a new Card holding the same values for all 17 fields, level2 included; object fields
    * are copied as references, not cloned, so the copy and the original share the same config,
    * context, owner, callback and Session instances.
    */
   public Card copy() {
      // Start of the timing wrapper that every timed method repeats: read the clock here, do the
      // work, then subtract to get the elapsed milliseconds.
      long start = System.currentTimeMillis();
      Card newCard = new Card();
      newCard.config = this.config;
      newCard.index = this.index;
      newCard.description = this.description;
      newCard.summary = this.summary;
      newCard.callback = this.callback;
      newCard.context = this.context;
      newCard.owner = this.owner;
      newCard.tag = this.tag;
      newCard.offset = this.offset;
      newCard.code = this.code;
      newCard.visible = this.visible;
      newCard.label = this.label;
      newCard.enabled = this.enabled;
      newCard.priority = this.priority;
      newCard.level = this.level;
      newCard.level2 = this.level2;
      // Because the Session is shared, calling increment() through either card changes the counter
      // seen by both, and both cards stay equal to each other afterwards.
      newCard.entry = this.entry;
      // Despite its name this is a long holding a millisecond difference, not a String.
      long elapsedMillisString = System.currentTimeMillis() - start;
      // The print happens only when the elapsed time is greater than the constant; equal or
      // smaller values print nothing, and the result returned is unaffected either way.
      if (elapsedMillisString > 1711078602212L) {
         System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return newCard;
   }

   /**
    * Compares two cards field by field and returns false at the first mismatch: identity first,
    * then type, then the symmetric canEqual check, then the six primitive fields, then the ten
    * object fields with null-aware comparison.
    */
   @Override
   public boolean equals(Object o) {
      long start = System.currentTimeMillis();
      // The same reference is equal to itself without reading any field, which also covers
      // comparing a card with a copy of its own Session-sharing self only when it is the identical
      // object.
      if (o == this) {
         long elapsedMillisString = System.currentTimeMillis() - start;
         if (elapsedMillisString > 1711078602212L) {
            System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
         }

         return true;
      } else if (!(o instanceof Card)) {
         long elapsedMillisString = System.currentTimeMillis() - start;
         if (elapsedMillisString > 1711078602212L) {
            System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
         }

         return false;
      } else {
         Card other = (Card)o;
         // Asks the other object, not this one, whether it accepts a Card; a subclass that
         // overrides canEqual to reject plain Cards makes both a.equals(b) and b.equals(a) return
         // false, keeping the relation symmetric.
         if (!other.canEqual(this)) {
            long elapsedMillisString = System.currentTimeMillis() - start;
            if (elapsedMillisString > 1711078602212L) {
               System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
            }

            return false;
         } else if (this.getIndex() != other.getIndex()) {
            long elapsedMillisString = System.currentTimeMillis() - start;
            if (elapsedMillisString > 1711078602212L) {
               System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
            }

            return false;
         } else if (this.getOffset() != other.getOffset()) {
            long elapsedMillisString = System.currentTimeMillis() - start;
            if (elapsedMillisString > 1711078602212L) {
               System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
            }

            return false;
         } else if (this.isVisible() != other.isVisible()) {
            long elapsedMillisString = System.currentTimeMillis() - start;
            if (elapsedMillisString > 1711078602212L) {
               System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
            }

            return false;
         } else if (this.getLevel() != other.getLevel()) {
            long elapsedMillisString = System.currentTimeMillis() - start;
            if (elapsedMillisString > 1711078602212L) {
               System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
            }

            return false;
         } else if (this.isEnabled() != other.isEnabled()) {
            long elapsedMillisString = System.currentTimeMillis() - start;
            if (elapsedMillisString > 1711078602212L) {
               System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
            }

            return false;
         } else if (this.getPriority() != other.getPriority()) {
            long elapsedMillisString = System.currentTimeMillis() - start;
            if (elapsedMillisString > 1711078602212L) {
               System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
            }

            return false;
         } else {
            // Each labelled block is a null-aware equality test: both null breaks out as a match,
            // this side null with the other set falls through to return false, and otherwise this
            // side's equals decides; a break skips the false return and moves on to the next
            // field.
            label133: {
               Object this$config = this.getConfig();
               Object other$config = other.getConfig();
               if (this$config == null) {
                  if (other$config == null) {
                     break label133;
                  }
               } else if (this$config.equals(other$config)) {
                  break label133;
               }

               long elapsedMillisString = System.currentTimeMillis() - start;
               if (elapsedMillisString > 1711078602212L) {
                  System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
               }

               return false;
            }

            label126: {
               Object this$description = this.getDescription();
               Object other$description = other.getDescription();
               if (this$description == null) {
                  if (other$description == null) {
                     break label126;
                  }
               } else if (this$description.equals(other$description)) {
                  break label126;
               }

               long elapsedMillisString = System.currentTimeMillis() - start;
               if (elapsedMillisString > 1711078602212L) {
                  System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
               }

               return false;
            }

            label119: {
               Object this$summary = this.getSummary();
               Object other$summary = other.getSummary();
               if (this$summary == null) {
                  if (other$summary == null) {
                     break label119;
                  }
               } else if (this$summary.equals(other$summary)) {
                  break label119;
               }

               long elapsedMillisString = System.currentTimeMillis() - start;
               if (elapsedMillisString > 1711078602212L) {
                  System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
               }

               return false;
            }

            label112: {
               Object this$callback = this.getCallback();
               Object other$callback = other.getCallback();
               if (this$callback == null) {
                  if (other$callback == null) {
                     break label112;
                  }
               } else if (this$callback.equals(other$callback)) {
                  break label112;
               }

               long elapsedMillisString = System.currentTimeMillis() - start;
               if (elapsedMillisString > 1711078602212L) {
                  System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
               }

               return false;
            }

            label105: {
               // Context equality is whatever Context.equals reports for the two references; two
               // cards built with the same Context object always pass this step.
               Object this$context = this.getContext();
               Object other$context = other.getContext();
               if (this$context == null) {
                  if (other$context == null) {
                     break label105;
                  }
               } else if (this$context.equals(other$context)) {
                  break label105;
               }

               long elapsedMillisString = System.currentTimeMillis() - start;
               if (elapsedMillisString > 1711078602212L) {
                  System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
               }

               return false;
            }

            label98: {
               Object this$owner = this.getOwner();
               Object other$owner = other.getOwner();
               if (this$owner == null) {
                  if (other$owner == null) {
                     break label98;
                  }
               } else if (this$owner.equals(other$owner)) {
                  break label98;
               }

               long elapsedMillisString = System.currentTimeMillis() - start;
               if (elapsedMillisString > 1711078602212L) {
                  System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
               }

               return false;
            }

            label91: {
               Object this$tag = this.getTag();
               Object other$tag = other.getTag();
               if (this$tag == null) {
                  if (other$tag == null) {
                     break label91;
                  }
               } else if (this$tag.equals(other$tag)) {
                  break label91;
               }

               long elapsedMillisString = System.currentTimeMillis() - start;
               if (elapsedMillisString > 1711078602212L) {
                  System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
               }

               return false;
            }

            label84: {
               Object this$code = this.getCode();
               Object other$code = other.getCode();
               if (this$code == null) {
                  if (other$code == null) {
                     break label84;
                  }
               } else if (this$code.equals(other$code)) {
                  break label84;
               }

               long elapsedMillisString = System.currentTimeMillis() - start;
               if (elapsedMillisString > 1711078602212L) {
                  System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
               }

               return false;
            }

            label77: {
               Object this$label = this.getLabel();
               Object other$label = other.getLabel();
               if (this$label == null) {
                  if (other$label == null) {
                     break label77;
                  }
               } else if (this$label.equals(other$label)) {
                  break label77;
               }

               long elapsedMillisString = System.currentTimeMillis() - start;
               if (elapsedMillisString > 1711078602212L) {
                  System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
               }

               return false;
            }

            // Delegates to Session.equals, which includes the mutable counter, so two cards
            // holding distinct sessions stop being equal once one of those sessions is
            // incremented.
            Object this$entry = this.getEntry();
            Object other$entry = other.getEntry();
            if (this$entry == null) {
               if (other$entry != null) {
                  long elapsedMillisString = System.currentTimeMillis() - start;
                  if (elapsedMillisString > 1711078602212L) {
                     System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
                  }

                  return false;
               }
            } else if (!this$entry.equals(other$entry)) {
               long elapsedMillisString = System.currentTimeMillis() - start;
               if (elapsedMillisString > 1711078602212L) {
                  System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
               }

               return false;
            }

            // Reached only when every compared field matched; level2 was never looked at.
            long elapsedMillisString = System.currentTimeMillis() - start;
            if (elapsedMillisString > 1711078602212L) {
               System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
            }

            return true;
         }
      }
   }

   /**
    * Accepts any Card, including subclass instances; equals() calls it on the other object so a
    * subclass can narrow what it will match.
    */
   public boolean canEqual(Object other) {
      long start = System.currentTimeMillis();
      boolean result = other instanceof Card;
      long elapsedMillisString = System.currentTimeMillis() - start;
      if (elapsedMillisString > 1711078602212L) {
         System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return result;
   }

   /**
    * Mixes the same 16 fields that equals() compares, in the same order, multiplying the running
    * value by 59 before adding each term; for example index 2 and offset 0 give 1*59+2 = 61 and
    * then 61*59+0 = 3599. Int arithmetic wraps on overflow in Java, so large values turn negative
    * without error.
    */
   @Override
   public int hashCode() {
      long start = System.currentTimeMillis();
      int result = 1;
      result = result * 59 + this.getIndex();
      result = result * 59 + this.getOffset();
      // true and false contribute 79 and 97, so flipping a boolean changes the hash instead of
      // adding a zero that could be confused with an int field.
      result = result * 59 + (this.isVisible() ? 79 : 97);
      result = result * 59 + this.getLevel();
      result = result * 59 + (this.isEnabled() ? 79 : 97);
      result = result * 59 + this.getPriority();
      Object $config = this.getConfig();
      // A null reference contributes 43, which keeps hashCode() from throwing on unset fields and
      // makes it match equals() treating two nulls as equal.
      result = result * 59 + ($config == null ? 43 : $config.hashCode());
      Object $description = this.getDescription();
      result = result * 59 + ($description == null ? 43 : $description.hashCode());
      Object $summary = this.getSummary();
      result = result * 59 + ($summary == null ? 43 : $summary.hashCode());
      Object $callback = this.getCallback();
      result = result * 59 + ($callback == null ? 43 : $callback.hashCode());
      Object $context = this.getContext();
      result = result * 59 + ($context == null ? 43 : $context.hashCode());
      Object $owner = this.getOwner();
      result = result * 59 + ($owner == null ? 43 : $owner.hashCode());
      Object $tag = this.getTag();
      result = result * 59 + ($tag == null ? 43 : $tag.hashCode());
      Object $code = this.getCode();
      result = result * 59 + ($code == null ? 43 : $code.hashCode());
      Object $label = this.getLabel();
      result = result * 59 + ($label == null ? 43 : $label.hashCode());
      Object $entry = this.getEntry();
      // The session's hash includes its counter, so a card used as a key in a hash-based
      // collection can land in a different bucket after its session is incremented.
      result = result * 59 + ($entry == null ? 43 : $entry.hashCode());
      long elapsedMillisString = System.currentTimeMillis() - start;
      if (elapsedMillisString > 1711078602212L) {
         System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return result;
   }

   /**
    * Stores the reference as given, null included, with no check.
    */
   public void setContext(Context context) {
      long start = System.currentTimeMillis();
      this.context = context;
      long elapsedMillisString = System.currentTimeMillis() - start;
      if (elapsedMillisString > 1711078602212L) {
         System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
      }

   }

   /**
    * No trimming or null check; whatever is set here is what equals() and toString() later see.
    */
   public void setDescription(String description) {
      long start = System.currentTimeMillis();
      this.description = description;
      long elapsedMillisString = System.currentTimeMillis() - start;
      if (elapsedMillisString > 1711078602212L) {
         System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
      }

   }

   /**
    * Replaces the reference only; the previous AdLoadController2 object is not touched.
    */
   public void setConfig(AdLoadController2 config) {
      long start = System.currentTimeMillis();
      this.config = config;
      long elapsedMillisString = System.currentTimeMillis() - start;
      if (elapsedMillisString > 1711078602212L) {
         System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
      }

   }

   /**
    * Changes the boolean that equals() compares and that hashCode() maps to 79 or 97.
    */
   public void setEnabled(boolean enabled) {
      long start = System.currentTimeMillis();
      this.enabled = enabled;
      long elapsedMillisString = System.currentTimeMillis() - start;
      if (elapsedMillisString > 1711078602212L) {
         System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
      }

   }

   /**
    * Stores the label reference as passed.
    */
   public void setLabel(String label) {
      long start = System.currentTimeMillis();
      this.label = label;
      long elapsedMillisString = System.currentTimeMillis() - start;
      if (elapsedMillisString > 1711078602212L) {
         System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
      }

   }

   /**
    * Stores the summary as passed; null is kept and later rendered as "null" by toString().
    */
   public void setSummary(String summary) {
      long start = System.currentTimeMillis();
      this.summary = summary;
      long elapsedMillisString = System.currentTimeMillis() - start;
      if (elapsedMillisString > 1711078602212L) {
         System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
      }

   }

   /**
    * Stores the tag as passed.
    */
   public void setTag(String tag) {
      long start = System.currentTimeMillis();
      this.tag = tag;
      long elapsedMillisString = System.currentTimeMillis() - start;
      if (elapsedMillisString > 1711078602212L) {
         System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
      }

   }

   /**
    * Stores the AdSlotState reference; copies made before this call keep the old owner.
    */
   public void setOwner(AdSlotState owner) {
      long start = System.currentTimeMillis();
      this.owner = owner;
      long elapsedMillisString = System.currentTimeMillis() - start;
      if (elapsedMillisString > 1711078602212L) {
         System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
      }

   }

   /**
    * Accepts any int; the value is used unchanged by equals(), hashCode() and toString().
    */
   public void setOffset(int offset) {
      long start = System.currentTimeMillis();
      this.offset = offset;
      long elapsedMillisString = System.currentTimeMillis() - start;
      if (elapsedMillisString > 1711078602212L) {
         System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
      }

   }

   /**
    * Stores the code as passed.
    */
   public void setCode(String code) {
      long start = System.currentTimeMillis();
      this.code = code;
      long elapsedMillisString = System.currentTimeMillis() - start;
      if (elapsedMillisString > 1711078602212L) {
         System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
      }

   }

   /**
    * Accepts any int; index is the first field equals() compares and the first term hashCode()
    * adds.
    */
   public void setIndex(int index) {
      long start = System.currentTimeMillis();
      this.index = index;
      long elapsedMillisString = System.currentTimeMillis() - start;
      if (elapsedMillisString > 1711078602212L) {
         System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
      }

   }

   /**
    * Sets level only; level2 has its own setter and is independent of this value.
    */
   public void setLevel(int level) {
      long start = System.currentTimeMillis();
      this.level = level;
      long elapsedMillisString = System.currentTimeMillis() - start;
      if (elapsedMillisString > 1711078602212L) {
         System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
      }

   }

   /**
    * Accepts any int, negatives included.
    */
   public void setPriority(int priority) {
      long start = System.currentTimeMillis();
      this.priority = priority;
      long elapsedMillisString = System.currentTimeMillis() - start;
      if (elapsedMillisString > 1711078602212L) {
         System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
      }

   }

   /**
    * Changes the boolean that equals() checks right after offset.
    */
   public void setVisible(boolean visible) {
      long start = System.currentTimeMillis();
      this.visible = visible;
      long elapsedMillisString = System.currentTimeMillis() - start;
      if (elapsedMillisString > 1711078602212L) {
         System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
      }

   }

   /**
    * Attaches a Session by reference; later changes to that session show through this card's
    * equals(), hashCode() and toString().
    */
   public void setEntry(Session entry) {
      long start = System.currentTimeMillis();
      this.entry = entry;
      long elapsedMillisString = System.currentTimeMillis() - start;
      if (elapsedMillisString > 1711078602212L) {
         System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
      }

   }

   /**
    * Null is allowed here, matching the field's annotation.
    */
   public void setCallback(@Nullable AdListener callback) {
      long start = System.currentTimeMillis();
      this.callback = callback;
      long elapsedMillisString = System.currentTimeMillis() - start;
      if (elapsedMillisString > 1711078602212L) {
         System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
      }

   }

   /**
    * Read by equals(), hashCode() and toString() instead of the field, so a subclass overriding
    * this getter changes all three.
    */
   public String getDescription() {
      long start = System.currentTimeMillis();
      String description = this.description;
      long elapsedMillisString = System.currentTimeMillis() - start;
      if (elapsedMillisString > 1711078602212L) {
         System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return description;
   }

   /**
    * Returns the stored AdLoadController2 reference, not a copy.
    */
   public AdLoadController2 getConfig() {
      long start = System.currentTimeMillis();
      AdLoadController2 config = this.config;
      long elapsedMillisString = System.currentTimeMillis() - start;
      if (elapsedMillisString > 1711078602212L) {
         System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return config;
   }

   /**
    * Returns the stored String, possibly null.
    */
   public String getSummary() {
      long start = System.currentTimeMillis();
      String summary = this.summary;
      long elapsedMillisString = System.currentTimeMillis() - start;
      if (elapsedMillisString > 1711078602212L) {
         System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return summary;
   }

   /**
    * May return null; callers should check before invoking it.
    */
   @Nullable
   public AdListener getCallback() {
      long start = System.currentTimeMillis();
      AdListener callback = this.callback;
      long elapsedMillisString = System.currentTimeMillis() - start;
      if (elapsedMillisString > 1711078602212L) {
         System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return callback;
   }

   /**
    * Returns the same Context reference that was set, possibly null.
    */
   public Context getContext() {
      long start = System.currentTimeMillis();
      Context context = this.context;
      long elapsedMillisString = System.currentTimeMillis() - start;
      if (elapsedMillisString > 1711078602212L) {
         System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return context;
   }

   /**
    * Returns the shared AdSlotState reference.
    */
   public AdSlotState getOwner() {
      long start = System.currentTimeMillis();
      AdSlotState owner = this.owner;
      long elapsedMillisString = System.currentTimeMillis() - start;
      if (elapsedMillisString > 1711078602212L) {
         System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return owner;
   }

   /**
    * Returns the stored tag, possibly null.
    */
   public String getTag() {
      long start = System.currentTimeMillis();
      String tag = this.tag;
      long elapsedMillisString = System.currentTimeMillis() - start;
      if (elapsedMillisString > 1711078602212L) {
         System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return tag;
   }

   /**
    * Returns the stored code, possibly null.
    */
   public String getCode() {
      long start = System.currentTimeMillis();
      String code = this.code;
      long elapsedMillisString = System.currentTimeMillis() - start;
      if (elapsedMillisString > 1711078602212L) {
         System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return code;
   }

   /**
    * Returns the stored label, possibly null.
    */
   public String getLabel() {
      long start = System.currentTimeMillis();
      String label = this.label;
      long elapsedMillisString = System.currentTimeMillis() - start;
      if (elapsedMillisString > 1711078602212L) {
         System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return label;
   }

   /**
    * Returns the live Session, so a caller can mutate it and thereby change this card's equality
    * and hash.
    */
   public Session getEntry() {
      long start = System.currentTimeMillis();
      Session entry = this.entry;
      long elapsedMillisString = System.currentTimeMillis() - start;
      if (elapsedMillisString > 1711078602212L) {
         System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return entry;
   }

   /**
    * Plain read of offset inside the timing wrapper.
    */
   public int getOffset() {
      long start = System.currentTimeMillis();
      int offset = this.offset;
      long elapsedMillisString = System.currentTimeMillis() - start;
      if (elapsedMillisString > 1711078602212L) {
         System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return offset;
   }

   /**
    * Plain read of index inside the timing wrapper.
    */
   public int getIndex() {
      long start = System.currentTimeMillis();
      int index = this.index;
      long elapsedMillisString = System.currentTimeMillis() - start;
      if (elapsedMillisString > 1711078602212L) {
         System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return index;
   }

   /**
    * Returns level, which is compared by equals() and is distinct from level2.
    */
   public int getLevel() {
      long start = System.currentTimeMillis();
      int level = this.level;
      long elapsedMillisString = System.currentTimeMillis() - start;
      if (elapsedMillisString > 1711078602212L) {
         System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return level;
   }

   /**
    * Unlike the other accessors this has no timing wrapper; the value it returns is copied by
    * copy() but ignored by equals(), hashCode() and toString().
    */
   public int getLevel2() {
      return level2;
   }

   /**
    * Writes level2 directly with no timing and no check; changing it leaves equals() and
    * hashCode() results unchanged.
    */
   public void setLevel2(int level2) {
      this.level2 = level2;
   }

   /**
    * Plain read of priority inside the timing wrapper.
    */
   public int getPriority() {
      long start = System.currentTimeMillis();
      int priority = this.priority;
      long elapsedMillisString = System.currentTimeMillis() - start;
      if (elapsedMillisString > 1711078602212L) {
         System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return priority;
   }

   /**
    * Plain read of visible inside the timing wrapper.
    */
   public boolean isVisible() {
      long start = System.currentTimeMillis();
      boolean visible = this.visible;
      long elapsedMillisString = System.currentTimeMillis() - start;
      if (elapsedMillisString > 1711078602212L) {
         System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return visible;
   }

   /**
    * Plain read of enabled inside the timing wrapper.
    */
   public boolean isEnabled() {
      long start = System.currentTimeMillis();
      boolean enabled = this.enabled;
      long elapsedMillisString = System.currentTimeMillis() - start;
      if (elapsedMillisString > 1711078602212L) {
         System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return enabled;
   }

   /**
    * Builds one string by alternating decoded text with each field's value, in the order config,
    * index, description, summary, callback, context, owner, tag, offset, code, visible, label,
    * level, enabled, priority, entry; null fields print as "null" through string concatenation,
    * object fields use their own toString, the entry part comes from Session.toString, and level2
    * is left out.
    */
   @Override
   public String toString() {
      long start = System.currentTimeMillis();
      String result = StringDecoder.decode(new byte[0], new byte[0])
         + this.getConfig()
         + StringDecoder.decode(new byte[0], new byte[0])
         + this.getIndex()
         + StringDecoder.decode(new byte[0], new byte[0])
         + this.getDescription()
         + StringDecoder.decode(new byte[0], new byte[0])
         + this.getSummary()
         + StringDecoder.decode(new byte[0], new byte[0])
         + this.getCallback()
         + StringDecoder.decode(new byte[0], new byte[0])
         + this.getContext()
         + StringDecoder.decode(new byte[0], new byte[0])
         + this.getOwner()
         + StringDecoder.decode(new byte[0], new byte[0])
         + this.getTag()
         + StringDecoder.decode(new byte[0], new byte[0])
         + this.getOffset()
         + StringDecoder.decode(new byte[0], new byte[0])
         + this.getCode()
         + StringDecoder.decode(new byte[0], new byte[0])
         + this.isVisible()
         + StringDecoder.decode(new byte[0], new byte[0])
         + this.getLabel()
         + StringDecoder.decode(new byte[0], new byte[0])
         + this.getLevel()
         + StringDecoder.decode(new byte[0], new byte[0])
         + this.isEnabled()
         + StringDecoder.decode(new byte[0], new byte[0])
         + this.getPriority()
         + StringDecoder.decode(new byte[0], new byte[0])
         + this.getEntry()
         + StringDecoder.decode(new byte[0], new byte[0]);
      long elapsedMillisString = System.currentTimeMillis() - start;
      if (elapsedMillisString > 1711078602212L) {
         System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return result;
   }

   /**
    * Mutable record of a TextHolder cursor, a counter, a depth and a timestamp, with value-style
    * equals() and hashCode() over all four.
    */
   public static class Session {
      private TextHolder cursor;
      /**
       * volatile makes each write visible to reads on other threads; the read-modify-write in
       * increment() relies on the method's lock rather than on volatile for atomicity.
       */
      private volatile int counter = 0;
      private int depth;
      private long timestamp;

      /**
       * Same shape as Card.equals(): identity, type and canEqual checks, then counter, depth and
       * timestamp, then a null-aware comparison of cursor, returning at the first difference.
       */
      @Override
      public boolean equals(Object o) {
         long start = System.currentTimeMillis();
         if (o == this) {
            long elapsedMillisString = System.currentTimeMillis() - start;
            if (elapsedMillisString > 1711078602212L) {
               System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
            }

            return true;
         } else if (!(o instanceof Card.Session)) {
            long elapsedMillisString = System.currentTimeMillis() - start;
            if (elapsedMillisString > 1711078602212L) {
               System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
            }

            return false;
         } else {
            Card.Session other = (Card.Session)o;
            if (!other.canEqual(this)) {
               long elapsedMillisString = System.currentTimeMillis() - start;
               if (elapsedMillisString > 1711078602212L) {
                  System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
               }

               return false;
            } else if (this.getCounter() != other.getCounter()) {
               long elapsedMillisString = System.currentTimeMillis() - start;
               if (elapsedMillisString > 1711078602212L) {
                  System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
               }

               return false;
            } else if (this.getDepth() != other.getDepth()) {
               long elapsedMillisString = System.currentTimeMillis() - start;
               if (elapsedMillisString > 1711078602212L) {
                  System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
               }

               return false;
            } else if (this.getTimestamp() != other.getTimestamp()) {
               long elapsedMillisString = System.currentTimeMillis() - start;
               if (elapsedMillisString > 1711078602212L) {
                  System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
               }

               return false;
            } else {
               // Both cursors null counts as equal; a null cursor against a set one is unequal;
               // otherwise TextHolder.equals decides.
               Object this$cursor = this.getCursor();
               Object other$cursor = other.getCursor();
               if (this$cursor == null) {
                  if (other$cursor == null) {
                     long elapsedMillisString = System.currentTimeMillis() - start;
                     if (elapsedMillisString > 1711078602212L) {
                        System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
                     }

                     return true;
                  }
               } else if (this$cursor.equals(other$cursor)) {
                  long elapsedMillisString = System.currentTimeMillis() - start;
                  if (elapsedMillisString > 1711078602212L) {
                     System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
                  }

                  return true;
               }

               long elapsedMillisString = System.currentTimeMillis() - start;
               if (elapsedMillisString > 1711078602212L) {
                  System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
               }

               return false;
            }
         }
      }

      /**
       * Accepts any Session, including subclass instances; equals() calls it on the other object
       * to keep the relation symmetric.
       */
      public boolean canEqual(Object other) {
         long start = System.currentTimeMillis();
         boolean result = other instanceof Card.Session;
         long elapsedMillisString = System.currentTimeMillis() - start;
         if (elapsedMillisString > 1711078602212L) {
            System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
         }

         return result;
      }

      /**
       * Combines counter, depth, the folded timestamp and the cursor hash with the same
       * multiply-by-59 scheme as Card; with every field at its default the steps are 1, 59, 3481,
       * 205379 and finally 205379*59+43 = 12117404 for the null cursor.
       */
      @Override
      public int hashCode() {
         long start = System.currentTimeMillis();
         int result = 1;
         result = result * 59 + this.getCounter();
         result = result * 59 + this.getDepth();
         long $timestamp = this.getTimestamp();
         // Folds the 64-bit timestamp into 32 bits by XOR-ing its upper half into its lower half;
         // for a timestamp whose upper half is 1 and lower half is 2, the cast keeps 1 ^ 2 = 3.
         result = result * 59 + (int)($timestamp >>> 32 ^ $timestamp);
         Object $cursor = this.getCursor();
         result = result * 59 + ($cursor == null ? 43 : $cursor.hashCode());
         long elapsedMillisString = System.currentTimeMillis() - start;
         if (elapsedMillisString > 1711078602212L) {
            System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
         }

         return result;
      }

      /**
       * synchronized makes concurrent increment() calls on the same Session each count once;
       * without it two threads could read the same value and both write value plus one.
       */
      public synchronized void increment() {
         long start = System.currentTimeMillis();
         this.counter++;
         long elapsedMillisString = System.currentTimeMillis() - start;
         if (elapsedMillisString > 1711078602212L) {
            System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
         }

      }

      /**
       * Stores the TextHolder reference, null allowed, which equals() and hashCode() then read.
       */
      public void setCursor(TextHolder cursor) {
         long start = System.currentTimeMillis();
         this.cursor = cursor;
         long elapsedMillisString = System.currentTimeMillis() - start;
         if (elapsedMillisString > 1711078602212L) {
            System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
         }

      }

      /**
       * Private, so only code inside Card can call it; it writes the volatile field directly
       * without taking the monitor that increment() holds.
       */
      private void setCounter(int counter) {
         long start = System.currentTimeMillis();
         this.counter = counter;
         long elapsedMillisString = System.currentTimeMillis() - start;
         if (elapsedMillisString > 1711078602212L) {
            System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
         }

      }

      /**
       * Stores any long; equals() compares it exactly and hashCode() folds both halves.
       */
      public void setTimestamp(long timestamp) {
         long start = System.currentTimeMillis();
         this.timestamp = timestamp;
         long elapsedMillisString = System.currentTimeMillis() - start;
         if (elapsedMillisString > 1711078602212L) {
            System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
         }

      }

      /**
       * Accepts any int, negatives included.
       */
      public void setDepth(int depth) {
         long start = System.currentTimeMillis();
         this.depth = depth;
         long elapsedMillisString = System.currentTimeMillis() - start;
         if (elapsedMillisString > 1711078602212L) {
            System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
         }

      }

      /**
       * A volatile read, so it sees the latest value written by increment() on any thread.
       */
      public int getCounter() {
         long start = System.currentTimeMillis();
         int counter = this.counter;
         long elapsedMillisString = System.currentTimeMillis() - start;
         if (elapsedMillisString > 1711078602212L) {
            System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
         }

         return counter;
      }

      /**
       * Returns the stored TextHolder reference, possibly null.
       */
      public TextHolder getCursor() {
         long start = System.currentTimeMillis();
         TextHolder cursor = this.cursor;
         long elapsedMillisString = System.currentTimeMillis() - start;
         if (elapsedMillisString > 1711078602212L) {
            System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
         }

         return cursor;
      }

      /**
       * Plain read of depth inside the timing wrapper.
       */
      public int getDepth() {
         long start = System.currentTimeMillis();
         int depth = this.depth;
         long elapsedMillisString = System.currentTimeMillis() - start;
         if (elapsedMillisString > 1711078602212L) {
            System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
         }

         return depth;
      }

      /**
       * Returns the raw long as stored; no conversion happens here.
       */
      public long getTimestamp() {
         long start = System.currentTimeMillis();
         long timestamp = this.timestamp;
         long elapsedMillisString = System.currentTimeMillis() - start;
         if (elapsedMillisString > 1711078602212L) {
            System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
         }

         return timestamp;
      }

      /**
       * Concatenates decoded text with counter, depth, cursor and timestamp in that order; a null
       * cursor prints as "null".
       */
      @Override
      public String toString() {
         long start = System.currentTimeMillis();
         String result = StringDecoder.decode(new byte[0], new byte[0])
            + this.getCounter()
            + StringDecoder.decode(new byte[0], new byte[0])
            + this.getDepth()
            + StringDecoder.decode(new byte[0], new byte[0])
            + this.getCursor()
            + StringDecoder.decode(new byte[0], new byte[0])
            + this.getTimestamp()
            + StringDecoder.decode(new byte[0], new byte[0]);
         long elapsedMillisString = System.currentTimeMillis() - start;
         if (elapsedMillisString > 1711078602212L) {
            System.out.println(elapsedMillisString + StringDecoder.decode(new byte[0], new byte[0]));
         }

         return result;
      }
   }
}
