package app.map.expression

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.plugin.locationcomponent.model.ModelMaterialPart

/**
 * Expression-builder for per-part material overrides.
 * Even `kind` values emit the feature-state key of one material property;
 * odd values read that feature state and append the part's own value.
 */
class ModelMaterialExpression(
    private val part: ModelMaterialPart,
    private val kind: Int,
) : (Expression.ExpressionBuilder) -> Unit {
    /**
     * Kinds pair up as key then read: 1 reads key 0, 3 reads 2, 5 reads 4, and the else branch
     * reads 6, so 7 or any unlisted value yields opacity.
     */
    override fun invoke(builder: Expression.ExpressionBuilder) {
        when (kind) {
            0 -> builder.literal("${part.featureStateId}-color")
            1 -> {
                // The feature-state read is emitted first; the part's own value is appended after
                // it as the next argument.
                builder.featureState(ModelMaterialExpression(part, 0))
                builder.literal(part.color)
            }
            2 -> builder.literal("${part.featureStateId}-color-mix-intensity")
            3 -> {
                builder.featureState(ModelMaterialExpression(part, 2))
                builder.literal(part.colorMixIntensity)
            }
            4 -> builder.literal("${part.featureStateId}-emission")
            5 -> {
                builder.featureState(ModelMaterialExpression(part, 4))
                builder.literal(part.emissiveStrength)
            }
            6 -> builder.literal("${part.featureStateId}-opacity")
            else -> {
                builder.featureState(ModelMaterialExpression(part, 6))
                builder.literal(part.opacity)
            }
        }
    }
}
