package extra

import com.srain.cube.request.JsonData

/** Extra room data the room screen can observe (RoomViewModel.extraInfo). */
class RoomExtraInfo(@JvmField val jsonData: JsonData)
