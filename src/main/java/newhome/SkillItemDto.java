/*
 * Holds one skill record of fourteen optional fields and converts it to and from
 * kotlinx.serialization formats. SkillItemDtoSerializer decodes the elements into locals, records
 * each one that arrived as a bit in a mask, and passes both to the masked constructor, which fills
 * each absent field with its default: null for scalars, an empty list for the four list fields.
 * writeSelf encodes the other way and leaves out fields still at their default unless the format
 * asks for defaults. Field i is element i in the descriptor, bit 1 << i in the mask and slot i in
 * both serializer arrays, so these orders must move together.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
@StabilityInferred(parameters = 0)
public final class SkillItemDto {
   /**
    * Static handle through which callers get the serializer singleton via Companion.serializer().
    */
   public static final SkillItemDto.Companion Companion = new SkillItemDto.Companion((DefaultConstructorMarker)null);
   public static final int $stable = 8;
   /**
    * One slot per element, indexed like the descriptor; only the list elements 7, 11, 12 and 13
    * hold a Lazy, while the scalar elements use the Long, String and Int serializer singletons
    * directly and leave their slots null.
    */
   public static final Lazy[] lazyChildSerializers;
   /**
    * Element 0 (key skill_id, mask bit 1); like every scalar field below, it is null both when the
    * key is absent and when the input carries an explicit null.
    */
   public final Long skillId;
   public final String roleType;
   public final String name;
   public final String scope;
   public final String displayName;
   public final String description;
   public final String avatar;
   /**
    * Element 7; unlike the scalar fields, the four List fields are not left null by decoding: an
    * absent key becomes an empty list, and a present one is read with a non-nullable list
    * serializer.
    */
   public final List category;
   public final Integer status;
   public final String creatorUk;
   public final String darkAvatar;
   public final List tags;
   public final List expertise;
   public final List defaultPrompt;

   static {
      // PUBLICATION lets several threads run an initializer at once, but all of them then see the
      // first stored value; here each initializer only builds an equivalent list serializer, so a
      // lost result is discarded.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      // Positions must match element indices: serializers[7] is read for category, [11] for tags,
      // [12] for expertise and [13] for defaultPrompt; reading any other slot would yield null.
      lazyChildSerializers = new Lazy[]{null, null, null, null, null, null, null, kotlin.LazyKt.lazy(mode, () -> categorySerializer()), null, null, null, kotlin.LazyKt.lazy(mode, () -> tagsSerializer()), kotlin.LazyKt.lazy(mode, () -> expertiseSerializer()), kotlin.LazyKt.lazy(mode, () -> defaultPromptSerializer())};
   }

   /**
    * Builds the record from decoded values plus a mask in which bit 1 << i means element i was
    * present; a clear bit discards the passed argument and stores the default. Example: input with
    * only skill_id and tags gives mask 1 | 2048 = 2049, so skillId and tags keep their arguments,
    * category, expertise and defaultPrompt become empty lists, and the other nine fields become
    * null. The marker parameter is not read.
    */
   public SkillItemDto(int seenMask, Long skillId, String roleType, String name, String scope, String displayName, String description, String avatar, List category, Integer status, String creatorUk, String darkAvatar, List tags, List expertise, List defaultPrompt, SerializationConstructorMarker serializationMarker) {
      if ((seenMask & 1) == 0) {
         this.skillId = null;
      } else {
         this.skillId = skillId;
      }

      if ((seenMask & 2) == 0) {
         this.roleType = null;
      } else {
         this.roleType = roleType;
      }

      if ((seenMask & 4) == 0) {
         this.name = null;
      } else {
         this.name = name;
      }

      if ((seenMask & 8) == 0) {
         this.scope = null;
      } else {
         this.scope = scope;
      }

      if ((seenMask & 16) == 0) {
         this.displayName = null;
      } else {
         this.displayName = displayName;
      }

      if ((seenMask & 32) == 0) {
         this.description = null;
      } else {
         this.description = description;
      }

      if ((seenMask & 64) == 0) {
         this.avatar = null;
      } else {
         this.avatar = avatar;
      }

      // Bit 128 is element 7; when it is clear, the null local from the decoder loop is replaced
      // by an empty list.
      if ((seenMask & 128) == 0) {
         this.category = CollectionsKt.emptyList();
      } else {
         this.category = category;
      }

      if ((seenMask & 256) == 0) {
         this.status = null;
      } else {
         this.status = status;
      }

      if ((seenMask & 512) == 0) {
         this.creatorUk = null;
      } else {
         this.creatorUk = creatorUk;
      }

      if ((seenMask & 1024) == 0) {
         this.darkAvatar = null;
      } else {
         this.darkAvatar = darkAvatar;
      }

      if ((seenMask & 2048) == 0) {
         this.tags = CollectionsKt.emptyList();
      } else {
         this.tags = tags;
      }

      // Bits 4096 and 8192 cover elements 12 and 13 with the same empty-list default, in condensed
      // form.
      this.expertise = (seenMask & 4096) == 0 ? CollectionsKt.emptyList() : expertise;
      this.defaultPrompt = (seenMask & 8192) == 0 ? CollectionsKt.emptyList() : defaultPrompt;
   }

   /**
    * Writes each element in index order into a structure the caller has already opened. An element
    * is skipped when the format does not ask for defaults and the field still holds its default,
    * so with defaults off a record whose fields are all null or empty encodes as an empty
    * structure.
    */
   public static final void writeSelf(SkillItemDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Lazy[] serializers = lazyChildSerializers;
      // The scalar default is null: a null skillId is written only when the encoder requests
      // defaults, and then as an explicit null through the nullable path.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.skillId != null) {
         output.encodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, self.skillId);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.roleType != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.roleType);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 2) || self.name != null) {
         output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.name);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 3) || self.scope != null) {
         output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.scope);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 4) || self.displayName != null) {
         output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.displayName);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 5) || self.description != null) {
         output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.description);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 6) || self.avatar != null) {
         output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.avatar);
      }

      // The list default is the empty list; areEqual relies on List.equals, so any empty list, not
      // only the shared emptyList instance, counts as the default and is omitted.
      if (output.shouldEncodeElementDefault(serialDesc, 7) || !Intrinsics.areEqual(self.category, CollectionsKt.emptyList())) {
         // A non-nullable encode, which relies on category being non-null; the masked constructor
         // ensures this for decoded input. The serializer comes from lazy slot 7 and is built here
         // on first use.
         output.encodeSerializableElement(serialDesc, 7, (SerializationStrategy)serializers[7].getValue(), self.category);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 8) || self.status != null) {
         output.encodeNullableSerializableElement(serialDesc, 8, IntSerializer.INSTANCE, self.status);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 9) || self.creatorUk != null) {
         output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, self.creatorUk);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 10) || self.darkAvatar != null) {
         output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, self.darkAvatar);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 11) || !Intrinsics.areEqual(self.tags, CollectionsKt.emptyList())) {
         output.encodeSerializableElement(serialDesc, 11, (SerializationStrategy)serializers[11].getValue(), self.tags);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 12) || !Intrinsics.areEqual(self.expertise, CollectionsKt.emptyList())) {
         output.encodeSerializableElement(serialDesc, 12, (SerializationStrategy)serializers[12].getValue(), self.expertise);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 13) || !Intrinsics.areEqual(self.defaultPrompt, CollectionsKt.emptyList())) {
         output.encodeSerializableElement(serialDesc, 13, (SerializationStrategy)serializers[13].getValue(), self.defaultPrompt);
      }

   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SkillItemDto)) {
         return false;
      } else {
         SkillItemDto that = (SkillItemDto)other;
         if (!Intrinsics.areEqual(this.skillId, that.skillId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.roleType, that.roleType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.scope, that.scope)) {
            return false;
         } else if (!Intrinsics.areEqual(this.displayName, that.displayName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.avatar, that.avatar)) {
            return false;
         } else if (!Intrinsics.areEqual(this.category, that.category)) {
            return false;
         } else if (!Intrinsics.areEqual(this.status, that.status)) {
            return false;
         } else if (!Intrinsics.areEqual(this.creatorUk, that.creatorUk)) {
            return false;
         } else if (!Intrinsics.areEqual(this.darkAvatar, that.darkAvatar)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tags, that.tags)) {
            return false;
         } else if (!Intrinsics.areEqual(this.expertise, that.expertise)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.defaultPrompt, that.defaultPrompt);
         }
      }
   }

   @Override
   public int hashCode() {
      int result = (this.skillId == null ? 0 : this.skillId.hashCode()) * 31;
      result = (result + (this.roleType == null ? 0 : this.roleType.hashCode())) * 31;
      result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
      result = (result + (this.scope == null ? 0 : this.scope.hashCode())) * 31;
      result = (result + (this.displayName == null ? 0 : this.displayName.hashCode())) * 31;
      result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
      // Folds avatar and category in one step; category is hashed directly, without the null test
      // the scalar fields get.
      result = ((result + (this.avatar == null ? 0 : this.avatar.hashCode())) * 31 + this.category.hashCode()) * 31;
      result = (result + (this.status == null ? 0 : this.status.hashCode())) * 31;
      result = (result + (this.creatorUk == null ? 0 : this.creatorUk.hashCode())) * 31;
      // Adds the last four fields. For a record with every field at its default, the scalars give
      // 0 and each empty list gives 1, so the hash is 31^6 (category) + 31^2 (tags) + 31
      // (expertise) + 1 (defaultPrompt) = 887503681 + 961 + 31 + 1 = 887504674.
      return (((result + (this.darkAvatar != null ? this.darkAvatar.hashCode() : 0)) * 31 + this.tags.hashCode()) * 31 + this.expertise.hashCode()) * 31 + this.defaultPrompt.hashCode();
   }

   /**
    * Accessors return fields unchanged; a null from a scalar accessor means the key was absent or
    * explicitly null in the decoded input.
    */
   public final String getAvatar() {
      return this.avatar;
   }

   public final String getCreatorUk() {
      return this.creatorUk;
   }

   public final String getDarkAvatar() {
      return this.darkAvatar;
   }

   /**
    * Returns the stored list object itself; it is the empty list when default_prompt was absent.
    */
   public final List getDefaultPrompt() {
      return this.defaultPrompt;
   }

   public final String getDescription() {
      return this.description;
   }

   public final String getDisplayName() {
      return this.displayName;
   }

   public final List getExpertise() {
      return this.expertise;
   }

   public final String getName() {
      return this.name;
   }

   public final String getScope() {
      return this.scope;
   }

   public final Long getSkillId() {
      return this.skillId;
   }

   @Override
   public String toString() {
      Long skillId = this.skillId;
      String roleType = this.roleType;
      String name = this.name;
      String scope = this.scope;
      String displayName = this.displayName;
      String description = this.description;
      String avatar = this.avatar;
      List category = this.category;
      Integer status = this.status;
      String creatorUk = this.creatorUk;
      String darkAvatar = this.darkAvatar;
      List tags = this.tags;
      List expertise = this.expertise;
      List defaultPrompt = this.defaultPrompt;
      return "SkillItemDto(skillId=" + skillId + ", roleType=" + roleType + ", name=" + name + ", scope=" + scope + ", displayName=" + displayName + ", description=" + description + ", avatar=" + avatar + ", category=" + category + ", status=" + status + ", creatorUk=" + creatorUk + ", darkAvatar=" + darkAvatar + ", tags=" + tags + ", expertise=" + expertise + ", defaultPrompt=" + defaultPrompt + ")";
   }

   public final Integer getStatus() {
      return this.status;
   }

   public final List getTags() {
      return this.tags;
   }

   /**
    * Static accessor through which the nested serializer reaches the lazy slot array.
    */
   public static final Lazy[] getLazyChildSerializers() {
      return lazyChildSerializers;
   }

   /**
    * Each call builds a new list serializer whose elements go through
    * ExpertSkillCategoryDto.Serializer.INSTANCE; lazy slot 7 calls it once and keeps the result.
    */
   public static final KSerializer categorySerializer() {
      return new ArrayListSerializer(ExpertSkillCategoryDto.Serializer.INSTANCE);
   }

   /**
    * tags, expertise and defaultPrompt each get a list-of-strings serializer from their own
    * factory method, though all three build the same shape.
    */
   public static final KSerializer tagsSerializer() {
      return new ArrayListSerializer(StringSerializer.INSTANCE);
   }

   public static final KSerializer expertiseSerializer() {
      return new ArrayListSerializer(StringSerializer.INSTANCE);
   }

   public static final KSerializer defaultPromptSerializer() {
      return new ArrayListSerializer(StringSerializer.INSTANCE);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Returns the one shared SkillItemDtoSerializer instance instead of creating a new
       * serializer.
       */
      public final KSerializer serializer() {
         return SkillItemDto.SkillItemDtoSerializer.INSTANCE;
      }
   }

   /**
    * Stateless singleton that maps SkillItemDto to and from the fourteen-element structure in its
    * descriptor; deserialize and encode are the two entry points, and both share that descriptor
    * and the lazy slot array.
    */
   public static final class SkillItemDtoSerializer implements GeneratedSerializer {
      public static final SkillItemDto.SkillItemDtoSerializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      static {
         // INSTANCE is assigned before the descriptor is built, because the descriptor constructor
         // takes the instance as its serializer argument.
         SkillItemDto.SkillItemDtoSerializer instance = new SkillItemDto.SkillItemDtoSerializer();
         INSTANCE = instance;
         // Fourteen elements; the first argument is the serial name that formats report for this
         // structure.
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.SkillItemDto", instance, 14);
         // Each addElement call fixes the next index, so the key order here sets the indices used
         // everywhere else; the true flag marks the element optional, so input may omit it without
         // an error.
         pluginDescriptor.addElement("skill_id", true);
         pluginDescriptor.addElement("role_type", true);
         pluginDescriptor.addElement("name", true);
         pluginDescriptor.addElement("scope", true);
         pluginDescriptor.addElement("display_name", true);
         pluginDescriptor.addElement("description", true);
         pluginDescriptor.addElement("avatar", true);
         pluginDescriptor.addElement("category", true);
         pluginDescriptor.addElement("status", true);
         pluginDescriptor.addElement("creator_uk", true);
         pluginDescriptor.addElement("dark_avatar", true);
         pluginDescriptor.addElement("tags", true);
         pluginDescriptor.addElement("expertise", true);
         pluginDescriptor.addElement("default_prompt", true);
         descriptor = pluginDescriptor;
         $stable = 8;
      }

      @Override
      public final SkillItemDto deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         Lazy[] serializers = SkillItemDto.getLazyChildSerializers();
         int seenMask;
         Long skillId;
         String roleType;
         String name;
         String scope;
         String displayName;
         String description;
         String avatar;
         List category;
         Integer status;
         String creatorUk;
         String darkAvatar;
         List tags;
         List expertise;
         List defaultPrompt;
         // In sequential mode the decoder supplies every element in index order, so all fourteen
         // are read without index lookups.
         if (input.decodeSequentially()) {
            skillId = input.decodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            roleType = input.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
            name = input.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
            scope = input.decodeNullableSerializableElement(desc, 3, stringSerializer, null);
            displayName = input.decodeNullableSerializableElement(desc, 4, stringSerializer, null);
            description = input.decodeNullableSerializableElement(desc, 5, stringSerializer, null);
            avatar = input.decodeNullableSerializableElement(desc, 6, stringSerializer, null);
            // The lists use the non-nullable decode call, so on this path a list element never
            // comes back as null.
            category = (List)input.decodeSerializableElement(desc, 7, (DeserializationStrategy)serializers[7].getValue(), null);
            status = input.decodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, null);
            creatorUk = input.decodeNullableSerializableElement(desc, 9, stringSerializer, null);
            darkAvatar = input.decodeNullableSerializableElement(desc, 10, stringSerializer, null);
            tags = (List)input.decodeSerializableElement(desc, 11, (DeserializationStrategy)serializers[11].getValue(), null);
            expertise = (List)input.decodeSerializableElement(desc, 12, (DeserializationStrategy)serializers[12].getValue(), null);
            defaultPrompt = (List)input.decodeSerializableElement(desc, 13, (DeserializationStrategy)serializers[13].getValue(), null);
            // 16383 is 2^14 - 1, with every bit set, telling the constructor that all fourteen
            // elements were read.
            seenMask = 16383;
         } else {
            // Otherwise elements may arrive in any order and any subset; the locals start null and
            // the mask at 0, so elements never visited reach the constructor with clear bits.
            boolean decoding = true;
            skillId = null;
            roleType = null;
            name = null;
            scope = null;
            displayName = null;
            description = null;
            avatar = null;
            category = null;
            status = null;
            creatorUk = null;
            darkAvatar = null;
            tags = null;
            expertise = null;
            defaultPrompt = null;
            seenMask = 0;

            while(decoding) {
               // Returns the index of the next key present in the input, in the descriptor's
               // numbering.
               int index = input.decodeElementIndex(desc);
               switch(index) {
               // -1 marks the end of the structure and stops the loop.
               case -1:
                  decoding = false;
                  break;
               case 0:
                  // The current local is passed as the previous value, so a key seen twice is
                  // decoded again with the earlier result handed to the serializer; setting the
                  // bit again changes nothing.
                  skillId = input.decodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, skillId);
                  seenMask |= 1;
                  break;
               case 1:
                  roleType = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, roleType);
                  seenMask |= 2;
                  break;
               case 2:
                  name = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, name);
                  seenMask |= 4;
                  break;
               case 3:
                  scope = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, scope);
                  seenMask |= 8;
                  break;
               case 4:
                  displayName = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, displayName);
                  seenMask |= 16;
                  break;
               case 5:
                  description = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, description);
                  seenMask |= 32;
                  break;
               case 6:
                  avatar = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, avatar);
                  seenMask |= 64;
                  break;
               case 7:
                  // category is decoded through lazy slot 7; mask bit 128 makes the constructor
                  // keep this list instead of the empty default.
                  category = input.decodeSerializableElement(desc, 7, (DeserializationStrategy)serializers[7].getValue(), category);
                  seenMask |= 128;
                  break;
               case 8:
                  status = input.decodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, status);
                  seenMask |= 256;
                  break;
               case 9:
                  creatorUk = input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, creatorUk);
                  seenMask |= 512;
                  break;
               case 10:
                  darkAvatar = input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, darkAvatar);
                  seenMask |= 1024;
                  break;
               case 11:
                  tags = input.decodeSerializableElement(desc, 11, (DeserializationStrategy)serializers[11].getValue(), tags);
                  seenMask |= 2048;
                  break;
               case 12:
                  expertise = input.decodeSerializableElement(desc, 12, (DeserializationStrategy)serializers[12].getValue(), expertise);
                  seenMask |= 4096;
                  break;
               case 13:
                  defaultPrompt = input.decodeSerializableElement(desc, 13, (DeserializationStrategy)serializers[13].getValue(), defaultPrompt);
                  seenMask |= 8192;
                  break;
               // An index outside 0..13 matches no field and aborts decoding with
               // UnknownFieldException.
               default:
                  throw new UnknownFieldException(index);
               }
            }
         }

         // Closes the structure opened above; beginStructure and endStructure are paired on the
         // same descriptor.
         input.endStructure(desc);
         // Passes a null marker, which the masked constructor does not read.
         return new SkillItemDto(seenMask, skillId, roleType, name, scope, displayName, description, avatar, category, status, creatorUk, darkAvatar, tags, expertise, defaultPrompt, (SerializationConstructorMarker)null);
      }

      /**
       * Rejects null arguments, then opens the structure, hands the fields to writeSelf and closes
       * it; writeSelf must run between the two calls because it writes through the opened
       * CompositeEncoder.
       */
      public final void encode(Encoder encoder, SkillItemDto value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         SkillItemDto.writeSelf(value, output, desc);
         output.endStructure(desc);
      }

      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] serializers = SkillItemDto.getLazyChildSerializers();
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         KSerializer[] childSerializers = new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer)serializers[7].getValue(), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer)serializers[11].getValue(), (KSerializer)serializers[12].getValue(), (KSerializer)serializers[13].getValue()};
         return childSerializers;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         this.encode(encoder, (SkillItemDto)value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return GeneratedSerializer.super.typeParametersSerializers();
      }
   }
}
