/*
 * Creates ScheduleRepositoryImpl for Dagger from a BlinkApi and three list mappers. Two mappers
 * turn data-layer lists into domain lists (ScheduleDateModel to ScheduleDate, ScheduleModel to
 * Schedule), and the third goes the other way, from Schedule back to ScheduleModel. The factory
 * holds only providers. get() resolves all four at call time and passes them through newInstance
 * to the repository constructor, so each get() yields a new repository.
 */
package ua.lanredor.data.repository.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.data.api.BlinkApi;
import ua.lanredor.data.entity.response.schedule.ScheduleDateModel;
import ua.lanredor.data.entity.response.schedule.ScheduleModel;
import ua.lanredor.domain.entity.response.schedule.Schedule;
import ua.lanredor.domain.entity.response.schedule.ScheduleDate;

@DaggerGenerated
public final class ScheduleRepositoryImpl_Factory implements Factory<ScheduleRepositoryImpl> {
  private final Provider<BlinkApi> blinkApiProvider;

  /**
   * Both bounds are wildcards, so the mapper may accept any supertype of List<ScheduleDateModel>
   * and return any subtype of List<ScheduleDate>. For example, a function typed from
   * List<ScheduleDateModel> to ArrayList<ScheduleDate> fits.
   */
  private final Provider<Function1<? super List<ScheduleDateModel>, ? extends List<ScheduleDate>>> scheduleDatesDtoProvider;

  private final Provider<Function1<? super List<ScheduleModel>, ? extends List<Schedule>>> schedulesDataDtoProvider;

  /**
   * This runs in the reverse direction to the field above, taking a domain Schedule list and
   * returning a data ScheduleModel list. The two fields have distinct generic types, so passing
   * them in swapped order fails to compile instead of silently mixing them up.
   */
  private final Provider<Function1<? super List<Schedule>, ? extends List<ScheduleModel>>> schedulesDomainDtoProvider;

  public ScheduleRepositoryImpl_Factory(Provider<BlinkApi> blinkApiProvider,
      Provider<Function1<? super List<ScheduleDateModel>, ? extends List<ScheduleDate>>> scheduleDatesDtoProvider,
      Provider<Function1<? super List<ScheduleModel>, ? extends List<Schedule>>> schedulesDataDtoProvider,
      Provider<Function1<? super List<Schedule>, ? extends List<ScheduleModel>>> schedulesDomainDtoProvider) {
    this.blinkApiProvider = blinkApiProvider;
    this.scheduleDatesDtoProvider = scheduleDatesDtoProvider;
    this.schedulesDataDtoProvider = schedulesDataDtoProvider;
    this.schedulesDomainDtoProvider = schedulesDomainDtoProvider;
  }

  @Override
  public ScheduleRepositoryImpl get() {
    return newInstance(blinkApiProvider.get(), scheduleDatesDtoProvider.get(), schedulesDataDtoProvider.get(), schedulesDomainDtoProvider.get());
  }

  public static ScheduleRepositoryImpl_Factory create(Provider<BlinkApi> blinkApiProvider,
      Provider<Function1<? super List<ScheduleDateModel>, ? extends List<ScheduleDate>>> scheduleDatesDtoProvider,
      Provider<Function1<? super List<ScheduleModel>, ? extends List<Schedule>>> schedulesDataDtoProvider,
      Provider<Function1<? super List<Schedule>, ? extends List<ScheduleModel>>> schedulesDomainDtoProvider) {
    return new ScheduleRepositoryImpl_Factory(blinkApiProvider, scheduleDatesDtoProvider, schedulesDataDtoProvider, schedulesDomainDtoProvider);
  }

  public static ScheduleRepositoryImpl newInstance(BlinkApi blinkApi,
      Function1<? super List<ScheduleDateModel>, ? extends List<ScheduleDate>> scheduleDatesDto,
      Function1<? super List<ScheduleModel>, ? extends List<Schedule>> schedulesDataDto,
      Function1<? super List<Schedule>, ? extends List<ScheduleModel>> schedulesDomainDto) {
    return new ScheduleRepositoryImpl(blinkApi, scheduleDatesDto, schedulesDataDto, schedulesDomainDto);
  }
}
