package cgau

import com.welvetor.obbeza.common.model.cgau.CgauType
import com.welvetor.obbeza.feature.cgau.presentation.CgauViewModel
import com.welvetor.obbeza.feature.cgau.service.CgauService

/**
 * Loads the CGAU document of the given type.
 */
suspend fun CgauFetchLambda(
    viewModel: CgauViewModel,
    cgauType: CgauType,
): CgauService.Result = viewModel.cgauService.getCgau(cgauType)
