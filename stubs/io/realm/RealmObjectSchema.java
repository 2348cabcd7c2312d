/*
 * Stand-in for Realm Java (io.realm, 3.x API), in memory: the stored fields of one class. A field
 * that a migration adds is given its default value (0, false, null, "" when required, an empty
 * list) in every stored object of the class.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RealmObjectSchema {

    /**
     * One stored field: its type, the class it links to (OBJECT and LIST) and its attributes.
     */
    static final class Property {
        final RealmFieldType type;
        final String linkedClassName;
        final boolean required;

        Property(RealmFieldType type, String linkedClassName, boolean required) {
            this.type = type;
            this.linkedClassName = linkedClassName;
            this.required = required;
        }
    }

    private final RealmStore store;
    final String className;
    final Map<String, Property> properties = new LinkedHashMap<>();
    String primaryKey;

    RealmObjectSchema(RealmStore store, String className) {
        this.store = store;
        this.className = className;
    }

    /**
     * Adds a field of a plain type (String, the primitive types and their boxes, Date, byte[]).
     *
     * @throws IllegalArgumentException when the field exists already, its type can't be stored, or
     *                                  it is to be the primary key of a class holding more than one
     *                                  object (they would all get the same key).
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        checkNewField(fieldName);
        RealmFieldType type = typeOf(fieldType);
        if (type == null || type == RealmFieldType.OBJECT || type == RealmFieldType.LIST) {
            throw new IllegalArgumentException("Realm doesn't support this field type: " + fieldName + "(" + fieldType + ")");
        }
        List<FieldAttribute> attributeList = Arrays.asList(attributes);
        boolean primary = attributeList.contains(FieldAttribute.PRIMARY_KEY);
        if (primary && primaryKey != null) {
            throw new IllegalArgumentException("A primary key is already defined");
        }
        if (primary && store.table(className).size() > 1) {
            throw new IllegalArgumentException("Field will not be unique: " + fieldName);
        }
        boolean required = fieldType.isPrimitive() || attributeList.contains(FieldAttribute.REQUIRED);
        properties.put(fieldName, new Property(type, null, required));
        if (primary) {
            primaryKey = fieldName;
        }
        store.fillNewField(className, fieldName, required ? zero(fieldType) : null);
        return this;
    }

    /**
     * Adds a list field whose elements are objects of the given class.
     */
    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        checkNewField(fieldName);
        properties.put(fieldName, new Property(RealmFieldType.LIST, objectSchema.className, false));
        store.fillNewField(className, fieldName, null);
        return this;
    }

    public boolean hasField(String fieldName) {
        return properties.containsKey(fieldName);
    }

    private void checkNewField(String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
        if (fieldName.contains(".")) {
            throw new IllegalArgumentException("Field name can not contain '.'");
        }
        if (properties.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
    }

    RealmObjectSchema copy() {
        RealmObjectSchema copy = new RealmObjectSchema(store, className);
        copy.properties.putAll(properties);
        copy.primaryKey = primaryKey;
        return copy;
    }

    /**
     * The schema of a model class, as Realm would store it.
     */
    static RealmObjectSchema of(RealmStore store, RealmStore.ModelInfo info) {
        RealmObjectSchema schema = new RealmObjectSchema(store, info.name);
        for (Field field : info.fields) {
            RealmFieldType type = typeOf(field.getType());
            String linked = null;
            if (type == RealmFieldType.OBJECT) {
                linked = field.getType().getSimpleName();
            } else if (type == RealmFieldType.LIST) {
                linked = RealmStore.ModelInfo.elementType(field).getSimpleName();
            }
            schema.properties.put(field.getName(), new Property(type, linked, field.getType().isPrimitive()));
        }
        schema.primaryKey = info.primaryKey != null ? info.primaryKey.getName() : null;
        return schema;
    }

    /**
     * The stored type of a Java field type, or null when Realm can't store it.
     */
    static RealmFieldType typeOf(Class<?> type) {
        if (type == boolean.class || type == Boolean.class) {
            return RealmFieldType.BOOLEAN;
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class) {
            return RealmFieldType.INTEGER;
        }
        if (type == float.class || type == Float.class) {
            return RealmFieldType.FLOAT;
        }
        if (type == double.class || type == Double.class) {
            return RealmFieldType.DOUBLE;
        }
        if (type == String.class) {
            return RealmFieldType.STRING;
        }
        if (type == Date.class) {
            return RealmFieldType.DATE;
        }
        if (type == byte[].class) {
            return RealmFieldType.BINARY;
        }
        if (RealmList.class.isAssignableFrom(type)) {
            return RealmFieldType.LIST;
        }
        if (RealmModel.class.isAssignableFrom(type)) {
            return RealmFieldType.OBJECT;
        }
        return null;
    }

    /**
     * The value a required field of the type starts with.
     */
    static Object zero(Class<?> type) {
        if (type == boolean.class || type == Boolean.class) {
            return false;
        }
        if (type == int.class || type == Integer.class) {
            return 0;
        }
        if (type == long.class || type == Long.class) {
            return 0L;
        }
        if (type == short.class || type == Short.class) {
            return (short) 0;
        }
        if (type == byte.class || type == Byte.class) {
            return (byte) 0;
        }
        if (type == float.class || type == Float.class) {
            return 0f;
        }
        if (type == double.class || type == Double.class) {
            return 0d;
        }
        if (type == String.class) {
            return "";
        }
        if (type == Date.class) {
            return new Date(0);
        }
        if (type == byte[].class) {
            return new byte[0];
        }
        return null;
    }
}
