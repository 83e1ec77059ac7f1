/*
 * Takes exactly one primitive, string or byte-array value and forwards it to one of four object
 * encoder contexts chosen by format. Format 0 sends it to c_2, 1 to SecondFormatEncoderContext, 2
 * to ThirdFormatEncoderContext, and any other number to FourthFormatEncoderContext. Each add
 * method first calls a guard, so a second add on the same instance throws EncodingException before
 * anything reaches the target. The caller sets fieldDescriptor and skipDefault beforehand, and
 * both are passed along with the value.
 */
package app.encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.proto.c_2;

import fourthformat.FourthFormatEncoderContext;

import java.io.IOException;

import secondformat.SecondFormatEncoderContext;

import thirdformat.ThirdFormatEncoderContext;

// Accepts a single value; format selects which object encoder context receives it.
public final class MultiFormatValueEncoderContext implements ValueEncoderContext
{
    /**
     * Field the value is written under. The constructor does not set it, so it must be assigned
     * before any add; otherwise null is forwarded to the target.
     */
    public FieldDescriptor fieldDescriptor;
    /**
     * Fixed at construction. It decides both which guard runs and which type objectContext is cast
     * to, so the context passed in must match it or the cast throws ClassCastException.
     */
    public final int format;
    /**
     * Passed unchanged to the target with each value; it is false until a caller sets it.
     */
    public boolean skipDefault;
    public final ObjectEncoderContext objectContext;
    /**
     * Becomes true once a value has been accepted and is never cleared, so one instance serves a
     * single value.
     */
    public boolean encoded;

    public MultiFormatValueEncoderContext(ObjectEncoderContext objectEncoderContext, int format) {
        this.format = format;
        this.encoded = false;
        this.skipDefault = false;
        this.objectContext = objectEncoderContext;
    }

    /**
     * The four guard methods are identical: each throws if a value was already taken and otherwise
     * records that one now has. The flag is set before the target call, so a value whose encoding
     * then fails still counts as encoded.
     */
    public void protoMarkAsEncoded() {
        if (this.encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.encoded = true;
    }

    public void secondFormatMarkAsEncoded() {
        if (this.encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.encoded = true;
    }

    public void thirdFormatMarkAsEncoded() {
        if (this.encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.encoded = true;
    }

    public void fourthFormatMarkAsEncoded() {
        if (this.encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.encoded = true;
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(double value) throws IOException {
        // Example: with format 2, add(3.5) passes the guard, hands fieldDescriptor, 3.5 and
        // skipDefault to ThirdFormatEncoderContext.addDouble, then returns this for chaining.
        switch (this.format) {
            case 0:
                protoMarkAsEncoded();
                ((c_2) this.objectContext).a(this.fieldDescriptor, value, this.skipDefault);
                return this;
            case 1:
                secondFormatMarkAsEncoded();
                ((SecondFormatEncoderContext) this.objectContext).addDouble(this.fieldDescriptor, value, this.skipDefault);
                return this;
            case 2:
                thirdFormatMarkAsEncoded();
                ((ThirdFormatEncoderContext) this.objectContext).addDouble(this.fieldDescriptor, value, this.skipDefault);
                return this;
            // Any format other than 0, 1 or 2, including negative numbers, lands here.
            default:
                fourthFormatMarkAsEncoded();
                ((FourthFormatEncoderContext) this.objectContext).addDouble(this.fieldDescriptor, value, this.skipDefault);
                return this;
        }
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(float value) throws IOException {
        // Floats go to a float-specific method of each target instead of being widened to double.
        switch (this.format) {
            case 0:
                protoMarkAsEncoded();
                ((c_2) this.objectContext).b(this.fieldDescriptor, value, this.skipDefault);
                return this;
            case 1:
                secondFormatMarkAsEncoded();
                ((SecondFormatEncoderContext) this.objectContext).addFloat(this.fieldDescriptor, value, this.skipDefault);
                return this;
            case 2:
                thirdFormatMarkAsEncoded();
                ((ThirdFormatEncoderContext) this.objectContext).addFloat(this.fieldDescriptor, value, this.skipDefault);
                return this;
            default:
                fourthFormatMarkAsEncoded();
                ((FourthFormatEncoderContext) this.objectContext).addFloat(this.fieldDescriptor, value, this.skipDefault);
                return this;
        }
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(int value) throws IOException {
        switch (this.format) {
            case 0:
                protoMarkAsEncoded();
                ((c_2) this.objectContext).c(this.fieldDescriptor, value, this.skipDefault);
                return this;
            case 1:
                secondFormatMarkAsEncoded();
                ((SecondFormatEncoderContext) this.objectContext).addInt(this.fieldDescriptor, value, this.skipDefault);
                return this;
            case 2:
                thirdFormatMarkAsEncoded();
                ((ThirdFormatEncoderContext) this.objectContext).addInt(this.fieldDescriptor, value, this.skipDefault);
                return this;
            default:
                fourthFormatMarkAsEncoded();
                ((FourthFormatEncoderContext) this.objectContext).addInt(this.fieldDescriptor, value, this.skipDefault);
                return this;
        }
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(long value) throws IOException {
        // Longs use each target's 64-bit method, which is separate from the int path used for int
        // and boolean.
        switch (this.format) {
            case 0:
                protoMarkAsEncoded();
                ((c_2) this.objectContext).d(this.fieldDescriptor, value, this.skipDefault);
                return this;
            case 1:
                secondFormatMarkAsEncoded();
                ((SecondFormatEncoderContext) this.objectContext).addLong(this.fieldDescriptor, value, this.skipDefault);
                return this;
            case 2:
                thirdFormatMarkAsEncoded();
                ((ThirdFormatEncoderContext) this.objectContext).addLong(this.fieldDescriptor, value, this.skipDefault);
                return this;
            default:
                fourthFormatMarkAsEncoded();
                ((FourthFormatEncoderContext) this.objectContext).addLong(this.fieldDescriptor, value, this.skipDefault);
                return this;
        }
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(String value) throws IOException {
        // A null string is forwarded as it is; what happens then depends on the target.
        switch (this.format) {
            case 0:
                protoMarkAsEncoded();
                ((c_2) this.objectContext).e(this.fieldDescriptor, value, this.skipDefault);
                return this;
            case 1:
                secondFormatMarkAsEncoded();
                ((SecondFormatEncoderContext) this.objectContext).addString(this.fieldDescriptor, value, this.skipDefault);
                return this;
            case 2:
                thirdFormatMarkAsEncoded();
                ((ThirdFormatEncoderContext) this.objectContext).addString(this.fieldDescriptor, value, this.skipDefault);
                return this;
            default:
                fourthFormatMarkAsEncoded();
                ((FourthFormatEncoderContext) this.objectContext).addString(this.fieldDescriptor, value, this.skipDefault);
                return this;
        }
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(boolean value) throws IOException {
        // True and false are sent through the int methods as 1 and 0. For example, add(true) with
        // format 1 calls addInt with 1, so the output matches add(1) exactly.
        switch (this.format) {
            case 0:
                protoMarkAsEncoded();
                ((c_2) this.objectContext).c(this.fieldDescriptor, value ? 1 : 0, this.skipDefault);
                return this;
            case 1:
                secondFormatMarkAsEncoded();
                ((SecondFormatEncoderContext) this.objectContext).addInt(this.fieldDescriptor, value ? 1 : 0, this.skipDefault);
                return this;
            case 2:
                thirdFormatMarkAsEncoded();
                ((ThirdFormatEncoderContext) this.objectContext).addInt(this.fieldDescriptor, value ? 1 : 0, this.skipDefault);
                return this;
            default:
                fourthFormatMarkAsEncoded();
                ((FourthFormatEncoderContext) this.objectContext).addInt(this.fieldDescriptor, value ? 1 : 0, this.skipDefault);
                return this;
        }
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(byte[] value) throws IOException {
        // The array reference itself is handed to the target, so changes to the array made before
        // the target writes it would show in the output.
        switch (this.format) {
            case 0:
                protoMarkAsEncoded();
                ((c_2) this.objectContext).e(this.fieldDescriptor, value, this.skipDefault);
                return this;
            case 1:
                secondFormatMarkAsEncoded();
                ((SecondFormatEncoderContext) this.objectContext).addBytes(this.fieldDescriptor, value, this.skipDefault);
                return this;
            case 2:
                thirdFormatMarkAsEncoded();
                ((ThirdFormatEncoderContext) this.objectContext).addBytes(this.fieldDescriptor, value, this.skipDefault);
                return this;
            default:
                fourthFormatMarkAsEncoded();
                ((FourthFormatEncoderContext) this.objectContext).addBytes(this.fieldDescriptor, value, this.skipDefault);
                return this;
        }
    }
}
